/*
 * Binds the picture screen layout: a title include, a no-data include, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and bind turns it into this object. bind wraps each
 * include in its own nested binding class and throws at the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;

public final class ActivityPictureBinding {
  public final LinearLayout rootView;

  /**
   * Nested binding for the no-data include, created by NoDataBinding.bind from the view found
   * under layout_no_data.
   */
  public final NoDataBinding layoutNoData;

  public final LayoutTitleBinding layoutTitle;

  public final RecyclerView recycleView;

  public final SmartRefreshLayout refreshLayout;

  public ActivityPictureBinding(LinearLayout rootView,
      NoDataBinding layoutNoData, LayoutTitleBinding layoutTitle,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutTitle = layoutTitle;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching it.
   */
  public static ActivityPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attachment happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPictureBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Order is layout_no_data, layout_title, recycleView, refresh_layout. If recycleView is
    // absent, both nested bindings have already been built and the message names id/recycleView.
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.layout_title;
      View layoutTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycleView;
      RecyclerView recycleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityPictureBinding((LinearLayout) rootView, binding_layoutNoData,
          binding_layoutTitle, recycleView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
