/*
 * Binds activity_increase: inflate makes the tree unattached, and bind resolves the title include,
 * two RecyclerViews, a TextView and a ViewPager by id, stopping at the first one that is missing.
 * All views end up in final fields, so the holder keeps the views found at bind time and is not
 * refreshed if the tree later changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velriria.aistudent.R;

public final class IncreaseBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  /**
   * The two RecyclerViews are told apart only by id: recycler_top here and recycler_view below.
   */
  public final RecyclerView recyclerTop;

  public final TextView tvShowItem;

  public final ViewPager viewPager;

  public final RecyclerView recyclerView;

  public IncreaseBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, RecyclerView recyclerTop, TextView tvShowItem, ViewPager viewPager, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerTop = recyclerTop;
    this.tvShowItem = tvShowItem;
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncreaseBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_increase, null, false);
    return bind(root);
  }

  public static IncreaseBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Bound right after its lookup, so anything that fails inside the title include shows up
      // before recycler_top is searched.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.tv_show_item;
      TextView tvShowItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShowItem == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // that is not a ViewPager throws ClassCastException rather than taking the missing-id path.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new IncreaseBinding((LinearLayout) rootView, binding_layoutTitle, recyclerTop, tvShowItem, viewPager, recyclerView);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
