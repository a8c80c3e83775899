/*
 * Gives typed access to the views of the activity_class_file layout, so callers don't repeat
 * findViewById calls. Both inflate paths build the view tree and pass its root to bind. bind finds
 * each required child by id, wraps the two included layouts in their own binding classes, and
 * builds an instance whose final fields are set once in the constructor. Any missing child stops
 * bind with an exception, so a returned binding has all of its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class ClassFileBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final TitleBarBinding4 layoutTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ClassFileBinding(@NonNull LinearLayout rootView, @NonNull NoDataBinding layoutNoData,
      @NonNull TitleBarBinding4 layoutTitle, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutTitle = layoutTitle;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the inflater size the root against the
    // parent's layout params while this method decides about attaching. With attachToParent true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_class_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassFileBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      View layoutNoData2;
      layoutNoData2 = ViewBindings.findChildViewById(rootView, R.id.layout_no_data);
      if (layoutNoData2 == null) {
        id = R.id.layout_no_data;
        break missingId;
      }
      // Whatever NoDataBinding.bind throws propagates at once, before the title, list and refresh
      // lookups below run.
      NoDataBinding layoutNoData = NoDataBinding.bind(layoutNoData2);

      View layoutTitle3;
      layoutTitle3 = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle3 == null) {
        id = R.id.layout_title;
        break missingId;
      }
      TitleBarBinding4 layoutTitle = TitleBarBinding4.bind(layoutTitle3);

      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
      if (recycleView == null) {
        id = R.id.recycleView;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type throws
      // ClassCastException here, after every child was already found.
      return new ClassFileBinding((LinearLayout) rootView, layoutNoData, layoutTitle, recycleView,
          refreshLayout);
    }
    // Reached only through a break, so id is always assigned here. getResourceName returns a
    // package:type/name string, so a missing refresh_layout yields a message ending in
    // id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
