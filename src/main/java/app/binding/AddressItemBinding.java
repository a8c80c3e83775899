/*
 * Binds the item_address layout, which has one image view and three text views under a
 * LinearLayout root. inflate builds a detached tree, and bind checks the four ids in order before
 * returning an immutable holder. Note that the layout name, item_address, differs in word order
 * from the class name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class AddressItemBinding {
  public final LinearLayout rootView;

  /**
   * Typed as an ImageView. This binding only holds the reference, and callers set its image or
   * visibility.
   */
  public final ImageView ivSelected;

  public final TextView tvReceiver;

  public final TextView tvPhone;

  public final TextView tvAddress;

  public AddressItemBinding(LinearLayout rootView, ImageView ivSelected, TextView tvReceiver, TextView tvPhone, TextView tvAddress) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvReceiver = tvReceiver;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddressItemBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against a container
    // until the caller attaches it.
    View root = inflater.inflate(R.layout.item_address, null, false);
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all four ids; otherwise this throws.
   */
  public static AddressItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is the last lookup. A missing tv_address is reported only after the other three
      // succeed.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new AddressItemBinding((LinearLayout) rootView, ivSelected, tvReceiver, tvPhone, tvAddress);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
