/*
 * Binds the activity_news screen, a LinearLayout root with a ViewPager2, an included title layout
 * and a CommonTabLayout, all kept as final fields. inflate builds the tree and hands it to bind.
 * bind resolves the ids in order, wrapping the title include with TitleBarBinding4, and builds the
 * binding or throws naming the first id it could not find. Nothing here connects the tab strip to
 * the pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class NewsBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field has the same name as its type. Java keeps type and variable names apart, so the type
   * ViewPager2 still resolves in type positions within this class.
   */
  @NonNull
  public final ViewPager2 ViewPager2;

  @NonNull
  public final TitleBarBinding4 layoutTitle;

  @NonNull
  public final CommonTabLayout tabLayout;

  public NewsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 ViewPager2,
      @NonNull TitleBarBinding4 layoutTitle, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.ViewPager2 = ViewPager2;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater attaching but still applies the parent's layout params. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // The pager is checked before the title include, so a layout missing both ids reports
      // ViewPager2.
      ViewPager2 ViewPager2 = ViewBindings.findChildViewById(rootView, R.id.ViewPager2);
      if (ViewPager2 == null) {
        id = R.id.ViewPager2;
        break missingId;
      }

      View layoutTitle2;
      layoutTitle2 = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle2 == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // Anything TitleBarBinding4.bind throws propagates before the tabLayout lookup runs.
      TitleBarBinding4 layoutTitle = TitleBarBinding4.bind(layoutTitle2);

      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new NewsBinding((LinearLayout) rootView, ViewPager2, layoutTitle, tabLayout);
    }
    // For example, a missing tabLayout gives a message ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
