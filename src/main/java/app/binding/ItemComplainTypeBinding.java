/*
 * Binds item_complain_type, whose only looked-up child is the title TextView; inflate builds the
 * tree with no parent, and bind either returns the holder or throws naming title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemComplainTypeBinding {
  public final LinearLayout rootView;

  public final TextView title;

  public ItemComplainTypeBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemComplainTypeBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_complain_type, null, false);
    return bind(root);
  }

  public static ItemComplainTypeBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, the labeled block still does its job: the break skips the return and
    // falls through to the throw.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root of the wrong type throws
      // ClassCastException instead.
      return new ItemComplainTypeBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
