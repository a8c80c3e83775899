/*
 * Holds direct references to the views of the more-knowledge list screen. inflate builds the tree
 * from the activity_more_knowledge layout and passes its root to bind. bind finds four children in
 * order and turns the two included layouts, the no-data block and the title bar, into nested
 * bindings. It returns an instance only if all four are found and otherwise throws a
 * NullPointerException naming the first missing ID.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;

public final class ActivityMoreKnowledgeBinding {
  /**
   * The top-level view; bind casts it to LinearLayout, so the layout root must be of that type.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A nested binding built from the included view with ID layout_no_data, not the view itself.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final TitleBarBinding4 layoutTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Keeps the references unchecked; bind is the route that guarantees each one is present.
   */
  public ActivityMoreKnowledgeBinding(@NonNull LinearLayout root,
      @NonNull NoDataBinding layoutNoData, @NonNull TitleBarBinding4 layoutTitle,
      @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.layoutNoData = layoutNoData;
    this.layoutTitle = layoutTitle;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMoreKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_more_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreKnowledgeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup jumps out of this block to the error path with id set to the absent view;
    // falling through to the return means all four lookups succeeded.
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The no-data include is converted into its own binding right away, before the title bar is
      // looked up.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityMoreKnowledgeBinding((LinearLayout) rootView, binding_layoutNoData,
          binding_layoutTitle, listView, refreshLayout);
    }
    // getResourceName turns the numeric ID into its full name, for example ending in
    // id/refresh_layout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
