/*
 * Gives typed field access to the item_increase_top layout: an image and a title text. The inflate
 * overloads create the view and call bind, which finds both children and builds the holder. bind
 * throws with the resource name of whichever child is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class IncreaseTopBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public final TextView tvTitle;

  public IncreaseTopBinding(LinearLayout rootView, ImageView imageView, TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncreaseTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncreaseTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only; the attach step follows, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_increase_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncreaseTopBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The image is looked up under the id imageview and stored in the field imageView.
      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new IncreaseTopBinding((LinearLayout) rootView, imageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
