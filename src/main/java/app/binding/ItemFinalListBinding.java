/*
 * Binds item_final_list rows: bind finds two TextViews and a divider view by id and returns them
 * with the LinearLayout root, or throws naming the first missing id. inflate builds the tree
 * without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemFinalListBinding {
  public final LinearLayout rootView;

  public final TextView name;

  public final TextView finishTime;

  /**
   * Typed as a plain View, so any view class works for the divider id; only its presence is
   * checked.
   */
  public final View divider;

  public ItemFinalListBinding(LinearLayout rootView, TextView name, TextView finishTime, View divider) {
    this.rootView = rootView;
    this.name = name;
    this.finishTime = finishTime;
    this.divider = divider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFinalListBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_final_list, null, false);
    return bind(root);
  }

  public static ItemFinalListBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.finish_time;
      TextView finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      // The divider is required just like the texts: a layout without it fails bind with a message
      // naming divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemFinalListBinding((LinearLayout) rootView, name, finishTime, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
