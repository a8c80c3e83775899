/*
 * Binds item_course_detail rows: a parentless inflate feeds bind, which finds the title and
 * free-tag TextViews by id and returns them with the LinearLayout root, or throws naming the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemCourseDetailBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView freeTag;

  public ItemCourseDetailBinding(LinearLayout rootView, TextView tvTitle, TextView freeTag) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.freeTag = freeTag;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCourseDetailBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_course_detail, null, false);
    return bind(root);
  }

  public static ItemCourseDetailBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // tv_title is checked first, so if both ids are missing, the message names tv_title and
      // free_tag is never searched.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.free_tag;
      TextView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      // All fields are final, so the holder keeps these exact views for its whole lifetime.
      return new ItemCourseDetailBinding((LinearLayout) rootView, tvTitle, freeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
