/*
 * Wraps an already inflated view that holds a text content field. There is no inflate method, so
 * callers must pass an existing view to bind. bind exposes that view as both rootView and
 * rootLayout and throws if tv_text_content is not found beneath it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class TextContentBinding {
  public final LinearLayout rootView;

  public final LinearLayout rootLayout;

  public final TextView tvTextContent;

  public TextContentBinding(LinearLayout rootView, LinearLayout rootLayout,
      TextView tvTextContent) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvTextContent = tvTextContent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be a LinearLayout, because the cast below runs before the lookup.
   */
  public static TextContentBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before the text view is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      // The same view fills both root parameters.
      return new TextContentBinding(rootLayout, rootLayout, tvTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
