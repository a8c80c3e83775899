/*
 * Binds the activity_clear_cache_file layout: a title bar, a list, a no-data block and a clear-all
 * text under a LinearLayout root. bind walks the ids in a fixed order; for the two included
 * layouts it passes the found child to LayoutTitleBinding.bind and NoDataBinding.bind and stores
 * those bindings, not raw views. Any absent id stops the walk and raises a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ClearCacheFileBinding2 {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final ListView listView;

  public final NoDataBinding layoutNoData;

  public final TextView tvClearAll;

  public ClearCacheFileBinding2(LinearLayout rootView, LayoutTitleBinding layoutTitle, ListView listView, NoDataBinding layoutNoData, TextView tvClearAll) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.listView = listView;
    this.layoutNoData = layoutNoData;
    this.tvClearAll = tvClearAll;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClearCacheFileBinding2 inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_clear_cache_file, null, false);
    return bind(root);
  }

  public static ClearCacheFileBinding2 bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before list_view is looked up, so an error inside the title layout
      // surfaces first even if later ids are also missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the result is non-null.
      return new ClearCacheFileBinding2((LinearLayout) rootView, binding_layoutTitle, listView, binding_layoutNoData, tvClearAll);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry; for example,
    // when only tv_clear_all is absent the message ends in id/tv_clear_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
