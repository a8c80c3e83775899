/*
 * Binds the item_help_fag_content layout, whose root LinearLayout is also exposed as container,
 * plus one TextView. bind needs only tv_text to be present; without it, a NullPointerException
 * names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class HelpFagContentBinding {
  public final LinearLayout root;

  /**
   * Same object as root, since bind takes it by casting the root view rather than looking it up.
   */
  public final LinearLayout container;

  public final TextView tvText;

  public HelpFagContentBinding(LinearLayout root, LinearLayout container, TextView tvText) {
    this.root = root;
    this.container = container;
    this.tvText = tvText;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static HelpFagContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HelpFagContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_fag_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpFagContentBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before tv_text is searched for.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new HelpFagContentBinding((LinearLayout) rootView, container, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
