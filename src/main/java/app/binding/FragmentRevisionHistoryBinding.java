/*
 * Binds the fragment_revision_history layout: a LinearLayout root holding an included no-data
 * layout and a RecyclerView. The include is found as a plain View and passed to
 * NoDataBinding.bind, so the holder exposes that nested binding instead of the raw view. Both
 * inflate overloads finish in bind, which either returns a complete holder or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRevisionHistoryBinding {
  public final LinearLayout rootView;

  public final NoDataBinding layoutNoData;

  public final RecyclerView recyclerView;

  public FragmentRevisionHistoryBinding(LinearLayout rootView,
      NoDataBinding layoutNoData, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRevisionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRevisionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. A true
    // attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_revision_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRevisionHistoryBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // layout_no_data is searched first. If it is absent, the RecyclerView is never looked for, and
    // the message names layout_no_data.
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested binding is created before recyclerView is searched. If recyclerView is missing,
      // this binding is dropped when the block is left.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException here.
      return new FragmentRevisionHistoryBinding((LinearLayout) rootView, binding_layoutNoData,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
