/*
 * Binds a one-text list item: inflate creates it under a given parent and bind finds its single
 * tv_title child. If that child is missing, bind throws a NullPointerException naming tv_title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;

public final class ItemCourseItemIntroduceBinding {
  public final LinearLayout rootView;

  /**
   * The one required child; its absence is the only way bind can fail its lookup.
   */
  public final TextView tvTitle;

  public ItemCourseItemIntroduceBinding(LinearLayout rootView,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent-less overload exists here; parent gives layout params, and attachToParent true needs
   * it non-null for addView.
   */
  public static ItemCourseItemIntroduceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_item_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseItemIntroduceBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // With one lookup, a failure always leaves id at R.id.tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCourseItemIntroduceBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
