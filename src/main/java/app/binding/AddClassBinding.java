/*
 * Wraps an already-inflated layout whose root is a LinearLayout, finding its one required TextView
 * child and holding both; there is no inflate method, so callers must supply the view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class AddClassBinding {
  public final LinearLayout root;

  public final TextView tvAddClass;

  public AddClassBinding(LinearLayout root, TextView tvAddClass) {
    this.root = root;
    this.tvAddClass = tvAddClass;
  }

  /**
   * Casts rootView to LinearLayout only after the child is found, so a root of another type throws
   * ClassCastException.
   */
  public static AddClassBinding bind(View rootView) {
    // Reports the required child by its resource name when it is missing.
    int id;
    missingId: {
      id = R.id.tv_add_class;
      TextView tvAddClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClass == null) {
        break missingId;
      }

      return new AddClassBinding((LinearLayout) rootView, tvAddClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
