/*
 * Binds one item_course_list row: cover and new-badge images plus title, lesson-info and price
 * texts under a LinearLayout root. inflate takes a parent so the root's layout_ attributes become
 * LayoutParams fitting that parent, then either adds the root to it or leaves it detached, and
 * finally calls bind to look up the five children in order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class CourseListItemBinding {
  public final LinearLayout rootView;

  public final ImageView ivCover;

  public final ImageView ivNew;

  public final TextView tvTitle;

  public final TextView tvLessonInfo;

  public final TextView tvPrice;

  public CourseListItemBinding(LinearLayout rootView, ImageView ivCover, ImageView ivNew, TextView tvTitle, TextView tvLessonInfo, TextView tvPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNew = ivNew;
    this.tvTitle = tvTitle;
    this.tvLessonInfo = tvLessonInfo;
    this.tvPrice = tvPrice;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate first, then add by hand. attachToParent true with a null parent fails at addView.
   */
  public static CourseListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from the
    // parent's type without attaching it, which is what a list adapter needs when it must return a
    // detached row.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root may already be
    // attached to parent.
    return bind(root);
  }

  /**
   * Five lookups in a fixed order; the first absent id breaks out of the block and no binding is
   * created.
   */
  public static CourseListItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_lesson_info;
      TextView tvLessonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new CourseListItemBinding((LinearLayout) rootView, ivCover, ivNew, tvTitle, tvLessonInfo, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
