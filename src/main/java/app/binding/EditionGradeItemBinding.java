/*
 * Binds the item_edition_grade row: a name text and a check image under a LinearLayout root.
 * inflate parses the layout without a parent and calls bind. bind finds tv_name and then iv_check,
 * returning the object only when both exist and otherwise throwing a NullPointerException that
 * names the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class EditionGradeItemBinding {
  public final LinearLayout rootView;

  public final TextView tvName;

  public final ImageView ivCheck;

  public EditionGradeItemBinding(LinearLayout rootView, TextView tvName, ImageView ivCheck) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivCheck = ivCheck;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static EditionGradeItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_edition_grade, null, false);
    return bind(root);
  }

  /**
   * Can also bind a row that is already inflated, for example in a list adapter, as long as its
   * root is a LinearLayout containing both ids.
   */
  public static EditionGradeItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new EditionGradeItemBinding((LinearLayout) rootView, tvName, ivCheck);
    }
    // If both views are missing, only tv_name is reported, because its lookup comes first and
    // breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
