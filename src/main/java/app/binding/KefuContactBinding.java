/*
 * Binds the activity_kefu_contact screen: a LinearLayout root with an included title layout, a
 * text label and a RecyclerView. bind finds the included title root by its id and hands it to
 * LayoutTitleBinding.bind, keeping the nested binding instead of the raw view. It then resolves
 * the label and the list. Any missing id ends the sequence with a NullPointerException naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class KefuContactBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final TextView tvText;

  public final RecyclerView recyclerView;

  public KefuContactBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, TextView tvText, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvText = tvText;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static KefuContactBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_kefu_contact, null, false);
    return bind(root);
  }

  public static KefuContactBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created before tv_text and recycler_view are checked. If either of
      // those is missing, the binding is built and then dropped when the exception is thrown.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new KefuContactBinding((LinearLayout) rootView, binding_layoutTitle, tvText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
