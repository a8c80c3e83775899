/*
 * Binds the mall layout: a LinearLayout root holding three included sections plus a RecyclerView
 * and a SmartRefreshLayout. The sections are a header wrapped in ItemBannerBinding, a no-data
 * section and a title bar. Both inflate overloads lead to bind, which checks the five children in
 * the order header, no-data, title, list, refresh. Callers get either a fully populated holder or
 * an exception naming the first absent id.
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

public final class IntegralMallBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemBannerBinding layoutHeader;

  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final TitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public IntegralMallBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBannerBinding layoutHeader, @NonNull NoDataBinding layoutNoData,
      @NonNull TitleBarBinding layoutTitle, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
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
  public static IntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The explicit addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralMallBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the lookup in progress. For example, if layout_title is absent, header and
    // no-data succeed and are already bound; the break then sends control to the throw with id
    // equal to layout_title.
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // ItemBannerBinding.bind runs before any later lookup. A fault among the header's own
      // children is therefore reported ahead of anything missing further down.
      ItemBannerBinding binding_layoutHeader = ItemBannerBinding.bind(layoutHeader);

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root.
      return new IntegralMallBinding((LinearLayout) rootView, binding_layoutHeader,
          binding_layoutNoData, binding_layoutTitle, recycleView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
