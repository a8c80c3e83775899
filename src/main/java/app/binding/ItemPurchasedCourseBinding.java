/*
 * Maps the item_purchased_course layout onto typed fields: a cover image, several text labels, and
 * a nested LinearLayout with its own label for the last watched entry. bind looks up the seven
 * children one by one in declared order and returns a binding only when all exist. The first
 * missing child ends the search and is the id named in the thrown NullPointerException. inflate
 * inflates the layout without a parent and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemPurchasedCourseBinding {
  public final LinearLayout rootView;

  public final ImageView ivCover;

  public final TextView tvNew;

  public final TextView tvTitle;

  public final TextView tvLessonInfo;

  public final TextView tvExpire;

  /**
   * A LinearLayout inside the row; tvLastWatched is looked up from the row root, not from this
   * container, so it is found wherever it sits in the tree.
   */
  public final LinearLayout llLastWatched;

  public final TextView tvLastWatched;

  public ItemPurchasedCourseBinding(LinearLayout rootView, ImageView ivCover, TextView tvNew, TextView tvTitle, TextView tvLessonInfo, TextView tvExpire, LinearLayout llLastWatched, TextView tvLastWatched) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
    this.tvLessonInfo = tvLessonInfo;
    this.tvExpire = tvExpire;
    this.llLastWatched = llLastWatched;
    this.tvLastWatched = tvLastWatched;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPurchasedCourseBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_purchased_course, null, false);
    return bind(root);
  }

  public static ItemPurchasedCourseBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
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

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.ll_last_watched;
      // The search covers the whole subtree below rootView, so nesting depth does not matter. If
      // two descendants shared this id, the first match found would be used.
      LinearLayout llLastWatched = ViewBindings.findChildViewById(rootView, id);
      if (llLastWatched == null) {
        break missingId;
      }

      id = R.id.tv_last_watched;
      TextView tvLastWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWatched == null) {
        break missingId;
      }

      return new ItemPurchasedCourseBinding((LinearLayout) rootView, ivCover, tvNew, tvTitle, tvLessonInfo, tvExpire, llLastWatched, tvLastWatched);
    }
    // Turns the numeric id into its package:type/name form, so a missing tv_expire, for example,
    // is reported by that name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
