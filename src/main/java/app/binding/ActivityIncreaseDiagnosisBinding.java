/*
 * Wraps the increase-diagnosis layout in typed references to its ten required children and one
 * nested title binding. inflate creates the tree and passes its root to bind. bind resolves each
 * id in turn and stops at the first missing one, throwing a NullPointerException that carries the
 * resource name. The fields are final, so one instance always refers to the views of a single
 * inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;

public final class ActivityIncreaseDiagnosisBinding {
  /**
   * The tree's root, cast from the bound view; the same object is returned by getRoot.
   */
  public final LinearLayout rootView;

  public final FrameLayout fragment;

  public final HorizontalScrollView horizontalScrollView;

  public final ImageView ivCeping;

  /**
   * Nested binding for the title include, created from the view found under layout_title.
   */
  public final LayoutTitleBinding layoutTitle;

  public final LinearLayout linearLayout;

  public final LinearLayout llItemClick;

  public final TextView tvCeping;

  public final TextView tvPercent;

  public final TextView tvSubmit;

  public final TextView tvTitleName;

  public ActivityIncreaseDiagnosisBinding(LinearLayout rootView,
      FrameLayout fragment, HorizontalScrollView horizontalScrollView,
      ImageView ivCeping, LayoutTitleBinding layoutTitle,
      LinearLayout linearLayout, LinearLayout llItemClick,
      TextView tvCeping, TextView tvPercent, TextView tvSubmit,
      TextView tvTitleName) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.horizontalScrollView = horizontalScrollView;
    this.ivCeping = ivCeping;
    this.layoutTitle = layoutTitle;
    this.linearLayout = linearLayout;
    this.llItemClick = llItemClick;
    this.tvCeping = tvCeping;
    this.tvPercent = tvPercent;
    this.tvSubmit = tvSubmit;
    this.tvTitleName = tvTitleName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout params until
   * a caller adds it somewhere.
   */
  public static ActivityIncreaseDiagnosisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIncreaseDiagnosisBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. Attaching is
    // done below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_increase_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIncreaseDiagnosisBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before it runs. If tv_percent is absent, the first seven lookups pass,
    // the block is left with id equal to R.id.tv_percent, and the message names id/tv_percent.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_ceping;
      ImageView ivCeping = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCeping == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind happens even when a later required
      // view is missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.linearLayout;
      LinearLayout linearLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_click;
      LinearLayout llItemClick = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llItemClick == null) {
        break missingId;
      }

      id = R.id.tv_ceping;
      TextView tvCeping = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCeping == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityIncreaseDiagnosisBinding((LinearLayout) rootView, fragment,
          horizontalScrollView, ivCeping, binding_layoutTitle, linearLayout, llItemClick, tvCeping,
          tvPercent, tvSubmit, tvTitleName);
    }
    // getResourceName yields the full name in package:type/entry form, so the error text
    // identifies the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
