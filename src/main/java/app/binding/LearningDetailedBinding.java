/*
 * Holds typed references to every view of the activity_learning_detailed screen, including a
 * nested NoDataBinding for its empty-state block. inflate builds the view tree from that layout
 * and passes it to bind. bind resolves twelve ids in field order and stops at the first absent
 * one, throwing an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class LearningDetailedBinding {
  public final LinearLayout rootView;

  public final ImageView ivBack;

  public final TextView tvTitle;

  public final TextView tvCreditsNum;

  public final TextView tvDayPoint;

  public final TextView tvStrategy;

  public final TextView tvNear;

  public final TextView tvStartTime;

  public final TextView tvSeparator;

  public final TextView tvEndTime;

  public final TextView tvConfirm;

  public final RecyclerView recyclerView;

  /**
   * Not a plain view: bind wraps the found layout_empty view in its own binding, so its text is
   * reached as layoutEmpty.tvNoData.
   */
  public final NoDataBinding layoutEmpty;

  /**
   * Performs no checks; the non-null guarantee comes only from bind, which passes arguments in
   * this exact order.
   */
  public LearningDetailedBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, TextView tvCreditsNum, TextView tvDayPoint, TextView tvStrategy, TextView tvNear, TextView tvStartTime, TextView tvSeparator, TextView tvEndTime, TextView tvConfirm, RecyclerView recyclerView, NoDataBinding layoutEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvCreditsNum = tvCreditsNum;
    this.tvDayPoint = tvDayPoint;
    this.tvStrategy = tvStrategy;
    this.tvNear = tvNear;
    this.tvStartTime = tvStartTime;
    this.tvSeparator = tvSeparator;
    this.tvEndTime = tvEndTime;
    this.tvConfirm = tvConfirm;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent and attachToRoot false leaves the root detached. The root's own
   * layout_ attributes are not applied until the caller attaches getRoot() somewhere, for example
   * through setContentView.
   */
  public static LearningDetailedBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_learning_detailed, null, false);
    return bind(root);
  }

  /**
   * Each step sets id before searching, so on a null result the break leaves id naming the absent
   * view. For example, if only recycler_view is missing, ten lookups succeed, id is
   * R.id.recycler_view, and the message ends with a name of the form package:id/recycler_view.
   */
  public static LearningDetailedBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_credits_num;
      TextView tvCreditsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsNum == null) {
        break missingId;
      }

      id = R.id.tv_day_point;
      TextView tvDayPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPoint == null) {
        break missingId;
      }

      id = R.id.tv_strategy;
      TextView tvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategy == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The included block is first fetched as a plain View, then NoDataBinding.bind checks its
      // own child. A missing tv_no_data there throws from inside that call and names tv_no_data,
      // not layout_empty.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      NoDataBinding binding_layoutEmpty = NoDataBinding.bind(layoutEmpty);

      // rootView is cast only here, after all lookups pass. A root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new LearningDetailedBinding((LinearLayout) rootView, ivBack, tvTitle, tvCreditsNum, tvDayPoint, tvStrategy, tvNear, tvStartTime, tvSeparator, tvEndTime, tvConfirm, recyclerView, binding_layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
