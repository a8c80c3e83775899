/*
 * Binds a layout made of a ListView, an included title bar and an included no-data layout. bind
 * finds each child by id, wraps both included layouts in their own bindings with NoDataBinding
 * first, and builds the instance. The first absent id stops binding with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class MyPermissionBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the included no-data layout. Its views are reached through it, not
   * directly from this class.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final TitleBarBinding layoutTitle;

  @NonNull
  public final ListView listview;

  public MyPermissionBinding(@NonNull LinearLayout rootView, @NonNull NoDataBinding layoutNoData,
      @NonNull TitleBarBinding layoutTitle, @NonNull ListView listview) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutTitle = layoutTitle;
    this.listview = listview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order no-data, title, list. If several views are missing, only the first
    // one in this order is reported.
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so NoDataBinding.bind runs before the title bar
      // and the list are looked up.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new MyPermissionBinding((LinearLayout) rootView, binding_layoutNoData,
          binding_layoutTitle, listview);
    }
    // Reached only by a break. The message uses the full resource name of the id that was being
    // looked up when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
