/*
 * Binds item_check_ranking: bind resolves six children, two LinearLayout groups, four TextViews
 * and an avatar ImageView, by id in field order, and builds the holder only when all are present.
 * inflate supplies a fresh parentless tree for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemCheckRankingBinding {
  public final LinearLayout rootView;

  /**
   * Held as a LinearLayout rather than a plain View, so its layout-specific methods can be used
   * without a cast.
   */
  public final LinearLayout rankInfo;

  public final TextView rank;

  public final ImageView ivAvatar;

  public final TextView tvUserName;

  public final LinearLayout signInfo;

  public final TextView tvSignTimes;

  public ItemCheckRankingBinding(LinearLayout rootView, LinearLayout rankInfo, TextView rank, ImageView ivAvatar, TextView tvUserName, LinearLayout signInfo, TextView tvSignTimes) {
    this.rootView = rootView;
    this.rankInfo = rankInfo;
    this.rank = rank;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.signInfo = signInfo;
    this.tvSignTimes = tvSignTimes;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCheckRankingBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_check_ranking, null, false);
    return bind(root);
  }

  public static ItemCheckRankingBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Six lookups run in this order; if rank and tv_sign_times are both absent, the message
      // names rank, because the block exits at the first null.
      id = R.id.rank_info;
      LinearLayout rankInfo = ViewBindings.findChildViewById(rootView, id);
      if (rankInfo == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.sign_info;
      LinearLayout signInfo = ViewBindings.findChildViewById(rootView, id);
      if (signInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign_times;
      TextView tvSignTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTimes == null) {
        break missingId;
      }

      return new ItemCheckRankingBinding((LinearLayout) rootView, rankInfo, rank, ivAvatar, tvUserName, signInfo, tvSignTimes);
    }
    // getResourceName maps the stored id back to its full name; id always holds one of the R.id
    // values assigned above, so there is a name to return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
