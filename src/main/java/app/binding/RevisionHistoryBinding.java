/*
 * Wraps the activity_revision_history layout in one object of typed fields: a LinearLayout root
 * holding an included title bar, a SlidingTabLayout and a ViewPager. inflate builds the view tree
 * with no parent and hands it to bind. bind looks up each child by id in a fixed order and returns
 * a binding only when all three are found. The included title bar is itself bound through
 * LayoutTitleBinding.bind, so layoutTitle gives typed access to the views inside that include.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velriria.aistudent.R;

public final class RevisionHistoryBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  public RevisionHistoryBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, SlidingTabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RevisionHistoryBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere, so the caller must place getRoot()
    // into a container itself.
    View root = inflater.inflate(R.layout.activity_revision_history, null, false);
    return bind(root);
  }

  public static RevisionHistoryBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the exception code below,
    // skipping the constructor call.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new RevisionHistoryBinding((LinearLayout) rootView, binding_layoutTitle, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
