/*
 * Binds a two-text item layout with a title and a value view. inflate builds it, with or without a
 * parent, and bind resolves both children into final fields. The first missing id ends in a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;

public final class ItemKefuContactBinding {
  public final LinearLayout rootView;

  /**
   * Found under list_title; paired with listValue, found under list_value.
   */
  public final TextView listTitle;

  public final TextView listValue;

  public ItemKefuContactBinding(LinearLayout rootView, TextView listTitle,
      TextView listValue) {
    this.rootView = rootView;
    this.listTitle = listTitle;
    this.listValue = listValue;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Offers a parent-less inflate, so the item can be built without a container; its root is then
   * detached and has no container layout params.
   */
  public static ItemKefuContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemKefuContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; parent is passed only for layout params, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kefu_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKefuContactBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // list_title is checked first; if it is absent, list_value is never looked up and the message
    // names id/list_title.
    missingId: {
      id = R.id.list_title;
      TextView listTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.list_value;
      TextView listValue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the item root is a LinearLayout.
      return new ItemKefuContactBinding((LinearLayout) rootView, listTitle, listValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
