/*
 * Inflates or binds a layout holding a RecyclerView and a no-data section, which is wrapped in its
 * own NoDataBinding. Both inflate overloads end in bind. bind finds each child by id, stops at the
 * first missing one with an exception, and otherwise returns a holder whose getRoot is the
 * RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class BaseRefreshRecyclerBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  public BaseRefreshRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataBinding layoutNoData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. When attaching
    // is asked for, it is done by addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.base_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRefreshRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found. A child missing inside
      // the no-data layout therefore raises that binding's exception before recyclerView is looked
      // up.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BaseRefreshRecyclerBinding((RelativeLayout) rootView, binding_layoutNoData,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
