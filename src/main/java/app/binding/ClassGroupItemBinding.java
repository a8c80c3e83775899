/*
 * Gives typed access to the item_class_group row: a check box and a name text under a LinearLayout
 * root. bind looks them up in that order and stops at the first one absent, throwing with its
 * resource name. inflate only parses the layout without a parent and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ClassGroupItemBinding {
  public final LinearLayout rootView;

  public final CheckBox checkBox;

  public final TextView tvName;

  public ClassGroupItemBinding(LinearLayout rootView, CheckBox checkBox, TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvName = tvName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassGroupItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_class_group, null, false);
    return bind(root);
  }

  /**
   * Works on any inflated view, such as a reused row, as long as it is a LinearLayout holding both
   * ids; a root of another type throws ClassCastException at the return instead of the
   * NullPointerException below.
   */
  public static ClassGroupItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ClassGroupItemBinding((LinearLayout) rootView, checkBox, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
