/*
 * Binds the activity_mall_exchange_record layout: an included title bar, a CommonTabLayout and a
 * ViewPager2. inflate creates the tree and passes it to bind, which looks up the three ids in
 * order. bind throws a NullPointerException naming the first missing one, so a returned binding
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class MallExchangeRecordBinding {
  public final LinearLayout root;

  public final TitleBarBinding4 layoutTitle;

  public final CommonTabLayout tabLayout;

  /**
   * Found under the viewPager2 id, not viewPager, so a layout change must keep that id.
   */
  public final ViewPager2 viewPager;

  public MallExchangeRecordBinding(LinearLayout root, TitleBarBinding4 layoutTitle,
      CommonTabLayout tabLayout, ViewPager2 viewPager) {
    this.root = root;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static MallExchangeRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation by addView, so attachToParent true needs a non-null parent.
   */
  public static MallExchangeRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallExchangeRecordBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after the tab layout was found. With viewPager2 missing, the message names
      // viewPager2 even though the title bar was already bound.
      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MallExchangeRecordBinding((LinearLayout) rootView, binding_layoutTitle, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
