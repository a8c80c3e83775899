/*
 * Gives typed access to the item_increase_child row: a check image, a name label, two plain views
 * and a nested RecyclerView under a LinearLayout root. inflate builds the view tree and hands it
 * to bind. bind looks up every child by id and either returns a binding holding all five or
 * throws, naming the first id it could not find. The fields are final, so a binding stays tied to
 * the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemIncreaseChildBinding {
  public final LinearLayout rootView;

  public final ImageView ivChecked;

  public final TextView tvName;

  /**
   * Typed as plain View, so a view of any class carrying the badge id satisfies the lookup; the
   * same holds for line.
   */
  public final View badge;

  public final View line;

  public final RecyclerView rvChildren;

  public ItemIncreaseChildBinding(LinearLayout rootView, ImageView ivChecked, TextView tvName, View badge, View line, RecyclerView rvChildren) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvName = tvName;
    this.badge = badge;
    this.line = line;
    this.rvChildren = rvChildren;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemIncreaseChildBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a container
    // itself.
    View root = inflater.inflate(R.layout.item_increase_child, null, false);
    return bind(root);
  }

  public static ItemIncreaseChildBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_children;
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException even after all five children were found.
      return new ItemIncreaseChildBinding((LinearLayout) rootView, ivChecked, tvName, badge, line, rvChildren);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
