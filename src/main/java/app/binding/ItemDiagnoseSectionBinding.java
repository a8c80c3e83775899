/*
 * Binds item_diagnose_section, which needs one child, the tv_name TextView; inflate builds the
 * tree unattached, and bind returns the holder or throws naming tv_name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemDiagnoseSectionBinding {
  public final LinearLayout rootView;

  public final TextView tvName;

  public ItemDiagnoseSectionBinding(LinearLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDiagnoseSectionBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_diagnose_section, null, false);
    return bind(root);
  }

  public static ItemDiagnoseSectionBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // There is only one lookup, so the message can only ever name tv_name; other children of the
      // layout are not checked.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of another type throws
      // ClassCastException.
      return new ItemDiagnoseSectionBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
