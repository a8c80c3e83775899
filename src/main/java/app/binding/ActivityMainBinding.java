/*
 * Binds the activity_main layout by inflating it or taking a ConstraintLayout root, then finding
 * the CommonTabLayout and the ViewPager2 below that root. The two views are returned in a holder
 * whose fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  public final ConstraintLayout rootView;

  public final CommonTabLayout tabLayout;

  public final ViewPager2 viewPager2;

  public ActivityMainBinding(ConstraintLayout rootView,
      CommonTabLayout tabLayout, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. A true
    // attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // tabLayout is searched first. If it is absent, the block exits before viewPager2 is looked
    // for.
    missingId: {
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, so any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, tabLayout, viewPager2);
    }
    // For example, if viewPager2 is missing, tabLayout was still found, id is left at
    // R.id.viewPager2, and the message ends with ":id/viewPager2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
