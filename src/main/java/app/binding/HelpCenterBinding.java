/*
 * Binds the activity_help_center screen. Its ConstraintLayout root holds a title container, an
 * image, two TextViews, a SlidingTabLayout and a ViewPager. inflate builds the tree and hands it
 * to bind, and bind resolves six ids in order. It then either builds the binding or throws, naming
 * the first absent id. The tab strip and the pager are held side by side only; nothing here
 * connects them, so the caller must do that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class HelpCenterBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings in this
   * package, and bind casts to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBreak;

  /**
   * The title container is held as well as tvTitle and imgBreak. How they nest is decided by the
   * layout file, not by this class.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvQiuzhu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  public HelpCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBreak,
      @NonNull RelativeLayout rlTitle, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvQiuzhu, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBreak = imgBreak;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvQiuzhu = tvQiuzhu;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. With attachToParent true the
    // view is added through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      ImageView imgBreak = ViewBindings.findChildViewById(rootView, R.id.img_break);
      if (imgBreak == null) {
        id = R.id.img_break;
        break missingId;
      }

      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        id = R.id.rl_title;
        break missingId;
      }

      // The lookup's generic return type comes from this declaration. If the tabLayout id points
      // at a view of another type, ClassCastException is thrown at this assignment.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      // The missing-id check is the same for every child, so tv_qiuzhu is required just as much as
      // the pager or the tab strip.
      TextView tvQiuzhu = ViewBindings.findChildViewById(rootView, R.id.tv_qiuzhu);
      if (tvQiuzhu == null) {
        id = R.id.tv_qiuzhu;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once all six
      // children were found.
      return new HelpCenterBinding((ConstraintLayout) rootView, imgBreak, rlTitle, tabLayout,
          tvQiuzhu, tvTitle, viewpager);
    }
    // For example, a missing viewpager, the last lookup, gives a message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
