/*
 * Gives typed access to the activity_exchange_record layout: a RecyclerView plus two included
 * layouts, each wrapped in its own nested binding. inflate builds the tree and passes its root to
 * bind. bind looks up the no-data include, the title include and the RecyclerView in that order,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class ExchangeRecordBinding {
  public final LinearLayout root;

  /**
   * Wraps the included no-data layout; bind creates this nested binding before the title bar is
   * even located.
   */
  public final NoDataBinding layoutNoData;

  public final TitleBarBinding4 layoutTitle;

  public final RecyclerView recyclerView;

  public ExchangeRecordBinding(LinearLayout root, NoDataBinding layoutNoData,
      TitleBarBinding4 layoutTitle, RecyclerView recyclerView) {
    this.root = root;
    this.layoutNoData = layoutNoData;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static ExchangeRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation.
   */
  public static ExchangeRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExchangeRecordBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast sits after every lookup, so a root of another
      // type passes the lookups and then fails with a ClassCastException.
      return new ExchangeRecordBinding((LinearLayout) rootView, binding_layoutNoData,
          binding_layoutTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
