/*
 * Wraps the item_section layout, whose LinearLayout root holds one name label. bind performs a
 * single lookup for name_text and either returns the binding or throws a NullPointerException
 * carrying that id's resource name. inflate inflates the layout without a parent and delegates to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemSectionBinding {
  public final LinearLayout rootView;

  public final TextView nameText;

  public ItemSectionBinding(LinearLayout rootView, TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSectionBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_section, null, false);
    return bind(root);
  }

  public static ItemSectionBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Returns with the given root cast to LinearLayout; a different root type throws
      // ClassCastException.
      return new ItemSectionBinding((LinearLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
