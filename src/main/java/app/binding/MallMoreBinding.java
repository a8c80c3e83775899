/*
 * Binds the activity_mall_more screen: a title bar bound by LayoutTitleBinding, a filter row with
 * two text views, a RecyclerView, and a no-data block bound by NoDataBinding. inflate builds the
 * tree without a parent and passes it to bind, which walks six ids in order. Each nested block is
 * bound as soon as it is found. A failure inside either block throws from the nested bind, naming
 * that block's inner id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class MallMoreBinding {
  public final LinearLayout rootView;

  /**
   * Gives access to the title bar's own views, such as layoutTitle.tvTitle or layoutTitle.ivRight,
   * instead of holding a raw view.
   */
  public final LayoutTitleBinding layoutTitle;

  public final LinearLayout llFilter;

  public final TextView tvAll;

  public final TextView tvSort;

  public final RecyclerView recyclerView;

  public final NoDataBinding layoutNoData;

  public MallMoreBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, LinearLayout llFilter, TextView tvAll, TextView tvSort, RecyclerView recyclerView, NoDataBinding layoutNoData) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llFilter = llFilter;
    this.tvAll = tvAll;
    this.tvSort = tvSort;
    this.recyclerView = recyclerView;
    this.layoutNoData = layoutNoData;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MallMoreBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_mall_more, null, false);
    return bind(root);
  }

  public static MallMoreBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title is bound here, before the later lookups. So a missing iv_right inside it aborts
      // bind even if ll_filter is also absent, and the message names iv_right.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      // Both nested bindings are complete by this point; the cast requires the screen root to be a
      // LinearLayout.
      return new MallMoreBinding((LinearLayout) rootView, binding_layoutTitle, llFilter, tvAll, tvSort, recyclerView, binding_layoutNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
