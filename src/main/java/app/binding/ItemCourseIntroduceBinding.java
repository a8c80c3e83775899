/*
 * Binds a list-item layout holding a title text and a nested RecyclerView. Its inflate always
 * takes a parent, which fits item views created for a list, and passes the root to bind. bind
 * resolves both children and throws a NullPointerException naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;

public final class ItemCourseIntroduceBinding {
  public final LinearLayout rootView;

  /**
   * RecyclerView nested inside this item, found under recyclerView.
   */
  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  public ItemCourseIntroduceBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; parent supplies layout params, and attachment happens only through
   * addView when attachToParent is true.
   */
  public static ItemCourseIntroduceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseIntroduceBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // recyclerView is checked before tv_title, so if both are absent the message names
    // id/recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item root is not a LinearLayout.
      return new ItemCourseIntroduceBinding((LinearLayout) rootView, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
