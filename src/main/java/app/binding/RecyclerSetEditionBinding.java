/*
 * Gives typed field access to the item_recycler_set_edition layout: a selection image and a title
 * text. The inflate overloads build the view and pass it to bind. bind finds both children and
 * builds the holder, or throws naming the first id it could not find.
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

public final class RecyclerSetEditionBinding {
  public final LinearLayout rootView;

  public final ImageView ivSelected;

  public final TextView tvTitle;

  public RecyclerSetEditionBinding(LinearLayout rootView, ImageView ivSelected, TextView tvTitle) {
    // Stores the references handed in; nothing here checks them, so a caller that skips bind may
    // supply nulls.
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerSetEditionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerSetEditionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachment follows separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_set_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerSetEditionBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The selection image is checked before the title, so if both are missing the message names
      // iv_selected.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both views are found; a different root type
      // throws ClassCastException at this point.
      return new RecyclerSetEditionBinding((LinearLayout) rootView, ivSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
