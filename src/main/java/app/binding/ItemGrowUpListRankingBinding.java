/*
 * Binds the item_grow_up_list_ranking layout into a holder with a circular header image and three
 * text views under a LinearLayout root. inflate creates the view and delegates to bind, and bind
 * can also wrap a root created elsewhere. bind searches the four ids in order and throws for the
 * first one absent, so every field of a returned holder is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGrowUpListRankingBinding {
  public final LinearLayout rootView;

  /**
   * The type comes from the circleimageview library, and the lookup in bind casts to it. The
   * layout must declare that class, or a subclass, under iv_header.
   */
  public final CircleImageView ivHeader;

  public final TextView tvRankingBean;

  public final TextView tvRankingNum;

  public final TextView tvTitleRanking;

  public ItemGrowUpListRankingBinding(LinearLayout rootView,
      CircleImageView ivHeader, TextView tvRankingBean,
      TextView tvRankingNum, TextView tvTitleRanking) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvRankingBean = tvRankingBean;
    this.tvRankingNum = tvRankingNum;
    this.tvTitleRanking = tvTitleRanking;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGrowUpListRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGrowUpListRankingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. A true
    // attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grow_up_list_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGrowUpListRankingBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id left at that view. If iv_header is absent, none of
    // the three text views are searched.
    missingId: {
      id = R.id.iv_header;
      // The result is cast to CircleImageView on assignment. A plain ImageView under this id
      // throws ClassCastException, not the missing-view error.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_ranking_bean;
      TextView tvRankingBean = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingBean == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_title_ranking;
      TextView tvTitleRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRanking == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so another root type throws ClassCastException
      // here.
      return new ItemGrowUpListRankingBinding((LinearLayout) rootView, ivHeader, tvRankingBean,
          tvRankingNum, tvTitleRanking);
    }
    // For example, a missing tv_title_ranking is reached after three successful lookups, and the
    // message ends with ":id/tv_title_ranking".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
