/*
 * Binds the fragment layout, a NestedScrollView holding a button and a text view. It has only the
 * three-argument inflate, so callers always pass a parent, or null with attachToParent false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class FirstFragmentBinding {
  public final NestedScrollView root;

  public final Button buttonFirst;

  public final TextView textviewFirst;

  public FirstFragmentBinding(NestedScrollView root, Button buttonFirst, TextView textviewFirst) {
    this.root = root;
    this.buttonFirst = buttonFirst;
    this.textviewFirst = textviewFirst;
  }

  /**
   * If button_first is missing, the lookup of textview_first never runs. The cast to
   * NestedScrollView comes last, when building the result.
   */
  public static FirstFragmentBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_first;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.textview_first;
      TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewFirst == null) {
        break missingId;
      }

      return new FirstFragmentBinding((NestedScrollView) rootView, buttonFirst, textviewFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FirstFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attaching, so the view added to parent is the same root that
    // bind wraps. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public NestedScrollView getRoot() {
    return root;
  }
}
