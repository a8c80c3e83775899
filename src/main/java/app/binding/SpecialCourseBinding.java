/*
 * Binds the activity_special_course layout: a Banner, an included title bar wrapped by
 * TitleBarBinding4, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and hands
 * the root to bind. bind looks these up in that order and throws a NullPointerException with the
 * resource name of the first id it cannot find. The fields are final references only; the binding
 * does not configure the banner, list or refresh layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;
import com.youth.banner.Banner;
import androidx.viewbinding.ViewBindings;

public final class SpecialCourseBinding {
  public final LinearLayout root;

  public final Banner banner;

  public final TitleBarBinding4 layoutTitle;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public SpecialCourseBinding(LinearLayout root, Banner banner, TitleBarBinding4 layoutTitle,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.banner = banner;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static SpecialCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done manually after inflation, so attachToParent true needs a non-null parent.
   */
  public static SpecialCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpecialCourseBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits with id at the failed lookup. If refresh_layout is absent, the banner, title
    // bar and RecyclerView found earlier are dropped, and the message names refresh_layout.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups, so a non-LinearLayout root fails with a
      // ClassCastException only once all four children exist.
      return new SpecialCourseBinding((LinearLayout) rootView, banner, binding_layoutTitle,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
