/*
 * Holds direct references to the views of a searchable list screen inflated from the
 * activity_take_part_library layout. inflate creates the tree and passes its root to bind. bind
 * looks up six children in order: a search field, two included layouts (a no-data block and a
 * title bar), a list, a refresh container and a text view. The two included layouts are wrapped as
 * nested bindings. Only a fully found set yields an instance; the first missing ID throws a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;

/**
 * Each instance is immutable and tied to the single view tree that bind received.
 */
public final class ActivityTakePartLibraryBinding {
  /**
   * The layout root, cast to LinearLayout by bind, so the top-level element of the layout must
   * have that type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding for the include with ID layout_no_data, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  /**
   * A nested binding for the included title bar rather than the raw view.
   */
  @NonNull
  public final TitleBarBinding4 layoutTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvClassSubject;

  /**
   * Assigns the references without validation; use bind to get an instance whose views are known
   * to exist.
   */
  public ActivityTakePartLibraryBinding(@NonNull LinearLayout root, @NonNull EditText etSearch,
      @NonNull NoDataBinding layoutNoData, @NonNull TitleBarBinding4 layoutTitle,
      @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvClassSubject) {
    this.root = root;
    this.etSearch = etSearch;
    this.layoutNoData = layoutNoData;
    this.layoutTitle = layoutTitle;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvClassSubject = tvClassSubject;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTakePartLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePartLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation so parent only supplies layout params; the manual
    // addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_part_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePartLibraryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks to the error path below with id still naming the missing view; the
    // return is reached only after all six lookups succeed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Built immediately after the include is found, so a later missing view aborts bind after
      // this nested binding has already been created.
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

      id = R.id.tv_class_subject;
      TextView tvClassSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvClassSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTakePartLibraryBinding((LinearLayout) rootView, etSearch,
          binding_layoutNoData, binding_layoutTitle, listView, refreshLayout, tvClassSubject);
    }
    // For example, a missing search field yields a name ending in id/et_search in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
