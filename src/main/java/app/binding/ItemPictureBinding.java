/*
 * Binds the item_picture layout, a LinearLayout root holding a single image view. Both inflate
 * overloads end in bind, which looks that image up and either wraps it or throws naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPictureBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public ItemPictureBinding(LinearLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPictureBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The field is named imageView, but the id searched is imageview; the layout id alone
      // decides which view is found.
      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // With only one lookup, the holder is built as soon as it succeeds. The unchecked root cast
      // throws ClassCastException for a non-LinearLayout root.
      return new ItemPictureBinding((LinearLayout) rootView, imageView);
    }
    // A missing image is the only way to reach this line, so the message always names imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
