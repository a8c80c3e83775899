/*
 * Binds the activity_signin layout, including a bare status-bar view, a title sub-layout, text and
 * image views, a MyGridView and a ListView. inflate creates a detached tree and hands it to bind.
 * bind checks seven ids in a fixed order starting with status_bar and returns an immutable holder
 * only when every one resolves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.MyGridView;

public final class ActivitySigninBinding {
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  public final View statusBar;

  public final LayoutTitleBinding layoutTitle;

  public final TextView tvSignTotal;

  public final ImageView ivSignin;

  /**
   * A project-specific grid subclass. The generic lookup below infers this type from the
   * assignment, so a view of another class under this id fails with ClassCastException.
   */
  public final MyGridView signDaysList;

  public final TextView tvRankingToday;

  public final ListView lvRanking;

  public ActivitySigninBinding(LinearLayout rootView, View statusBar, LayoutTitleBinding layoutTitle, TextView tvSignTotal, ImageView ivSignin, MyGridView signDaysList, TextView tvRankingToday, ListView lvRanking) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.layoutTitle = layoutTitle;
    this.tvSignTotal = tvSignTotal;
    this.ivSignin = ivSignin;
    this.signDaysList = signDaysList;
    this.tvRankingToday = tvRankingToday;
    this.lvRanking = lvRanking;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySigninBinding inflate(LayoutInflater inflater) {
    // The tree is not attached to any parent; the caller must attach getRoot().
    View root = inflater.inflate(R.layout.activity_signin, null, false);
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that contains all seven ids; otherwise this method throws.
   */
  public static ActivitySigninBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // status_bar is checked before layout_title, so if both are missing the message names
      // status_bar.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title layout's own children are validated at this point, before tv_sign_total is
      // looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_sign_total;
      TextView tvSignTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTotal == null) {
        break missingId;
      }

      id = R.id.iv_signin;
      ImageView ivSignin = ViewBindings.findChildViewById(rootView, id);
      if (ivSignin == null) {
        break missingId;
      }

      id = R.id.sign_days_list;
      MyGridView signDaysList = ViewBindings.findChildViewById(rootView, id);
      if (signDaysList == null) {
        break missingId;
      }

      id = R.id.tv_ranking_today;
      TextView tvRankingToday = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingToday == null) {
        break missingId;
      }

      id = R.id.lv_ranking;
      // This is the last lookup. Reaching the return below means every field will be non-null.
      ListView lvRanking = ViewBindings.findChildViewById(rootView, id);
      if (lvRanking == null) {
        break missingId;
      }

      return new ActivitySigninBinding((LinearLayout) rootView, statusBar, binding_layoutTitle, tvSignTotal, ivSignin, signDaysList, tvRankingToday, lvRanking);
    }
    // id still holds the identifier that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
