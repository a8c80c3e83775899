/*
 * Binds activity_improve: inflate creates the tree with no parent, and bind finds six children by
 * id in a fixed order. The title and no-data includes are turned into their own binding objects,
 * and everything is returned with the root as final fields. The first absent id ends the lookups
 * with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ImproveBinding {
  public final LinearLayout rootView;

  /**
   * Binding of the included title layout rather than the raw view; its inner views are reached
   * through it.
   */
  public final LayoutTitleBinding layoutTitle;

  public final TextView tvName;

  public final RecyclerView recyclerView;

  public final NoDataBinding layoutNoData;

  public final LinearLayout layoutStart;

  public final TextView tvStart;

  public ImproveBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, TextView tvName, RecyclerView recyclerView, NoDataBinding layoutNoData, LinearLayout layoutStart, TextView tvStart) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvName = tvName;
    this.recyclerView = recyclerView;
    this.layoutNoData = layoutNoData;
    this.layoutStart = layoutStart;
    this.tvStart = tvStart;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImproveBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached; to be shown, getRoot() must be set as content or
    // added to a container by the caller.
    View root = inflater.inflate(R.layout.activity_improve, null, false);
    return bind(root);
  }

  public static ImproveBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so its inner lookups run before tv_name is
      // checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups go in field order; if both layout_no_data and layout_start were absent, only
      // layout_no_data would be named in the message.
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.layout_start;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the LinearLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new ImproveBinding((LinearLayout) rootView, binding_layoutTitle, tvName, recyclerView, binding_layoutNoData, layoutStart, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
