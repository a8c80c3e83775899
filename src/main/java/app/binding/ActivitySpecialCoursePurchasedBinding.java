/*
 * Binds the activity_special_course_purchased layout: a title sub-layout, a RecyclerView and an
 * included empty-state layout. bind resolves these three in order, wrapping the title in
 * LayoutTitleBinding and the empty view in NoDataBinding. It throws on the first one missing, and
 * inflate simply feeds a detached tree into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivitySpecialCoursePurchasedBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final RecyclerView recyclerView;

  /**
   * Wraps the included empty-state layout, so that layout's children are reachable through this
   * nested binding.
   */
  public final NoDataBinding layoutEmpty;

  public ActivitySpecialCoursePurchasedBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, RecyclerView recyclerView, NoDataBinding layoutEmpty) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySpecialCoursePurchasedBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    View root = inflater.inflate(R.layout.activity_special_course_purchased, null, false);
    return bind(root);
  }

  public static ActivitySpecialCoursePurchasedBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binding the title layout now surfaces any fault inside it before recycler_view is
      // searched.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // NoDataBinding.bind is the final check, so a view missing inside the empty layout is the
      // last failure this method can raise.
      NoDataBinding binding_layoutEmpty = NoDataBinding.bind(layoutEmpty);

      // Reached only when all three lookups succeed; the root must be a LinearLayout.
      return new ActivitySpecialCoursePurchasedBinding((LinearLayout) rootView, binding_layoutTitle, recyclerView, binding_layoutEmpty);
    }
    // id holds whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
