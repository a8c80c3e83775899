/*
 * Binds the second-fragment layout to typed fields: inflate builds the view and optionally adds it
 * to the parent, then bind finds the required button and wraps the root, throwing with the
 * resource name if the button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class SecondFragmentBinding {
  public final LinearLayout rootView;

  public final Button btnToFirst;

  public SecondFragmentBinding(LinearLayout rootView, Button btnToFirst) {
    this.rootView = rootView;
    this.btnToFirst = btnToFirst;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SecondFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned view the layout's own root, not
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SecondFragmentBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path below.
    missingId: {
      id = R.id.btn_to_first;
      Button btnToFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnToFirst == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast fails.
      return new SecondFragmentBinding((LinearLayout) rootView, btnToFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
