/*
 * Binds the activity_course_introduce layout: a title bar, a cover image, course title, price,
 * plan count and description texts, a RecyclerView, the ll_lets_see LinearLayout and a buy text.
 * inflate parses the layout without a parent and calls bind. bind looks up the nine children one
 * after another, wraps layout_title with LayoutTitleBinding, and constructs the object only if all
 * of them exist. The first missing child stops the walk and its resource name goes into the
 * NullPointerException message.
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

public final class CourseIntroduceBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final ImageView ivCover;

  public final TextView tvCourseTitle;

  public final TextView tvPrice;

  public final TextView tvPlanNum;

  public final TextView tvDescription;

  public final RecyclerView recyclerView;

  public final LinearLayout llLetsSee;

  public final TextView tvBuy;

  public CourseIntroduceBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, ImageView ivCover, TextView tvCourseTitle, TextView tvPrice, TextView tvPlanNum, TextView tvDescription, RecyclerView recyclerView, LinearLayout llLetsSee, TextView tvBuy) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.ivCover = ivCover;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPrice = tvPrice;
    this.tvPlanNum = tvPlanNum;
    this.tvDescription = tvDescription;
    this.recyclerView = recyclerView;
    this.llLetsSee = llLetsSee;
    this.tvBuy = tvBuy;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CourseIntroduceBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_course_introduce, null, false);
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView through ViewBindings.findChildViewById, which starts
   * from the root's children, so an id carried by the root itself never satisfies a required
   * child.
   */
  public static CourseIntroduceBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title child goes to LayoutTitleBinding.bind, which does its own lookups; the returned
      // binding, not the raw view, is stored in layoutTitle.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_lets_see;
      LinearLayout llLetsSee = ViewBindings.findChildViewById(rootView, id);
      if (llLetsSee == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; several are TextViews, so swapping two of them,
      // such as tvPrice and tvPlanNum, would still compile but wire each field to the other view.
      return new CourseIntroduceBinding((LinearLayout) rootView, binding_layoutTitle, ivCover, tvCourseTitle, tvPrice, tvPlanNum, tvDescription, recyclerView, llLetsSee, tvBuy);
    }
    // If tv_plan_num is absent, the first four lookups succeed, the fifth breaks out, and the
    // message ends in id/tv_plan_num; tv_description and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
