/*
 * Binds the activity_new_set_edition layout: a title sub-layout, two text views and a
 * RecyclerView. inflate builds the tree without a parent and passes it to bind. bind resolves the
 * four children in order and stops at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityNewSetEditionBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final TextView tvLevel;

  public final TextView tvVersion;

  /**
   * Only the reference is held here, so whoever uses the binding must set the adapter and the
   * layout manager.
   */
  public final RecyclerView recyclerView;

  public ActivityNewSetEditionBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, TextView tvLevel, TextView tvVersion, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvLevel = tvLevel;
    this.tvVersion = tvVersion;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewSetEditionBinding inflate(LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach getRoot() to a window or a container.
    View root = inflater.inflate(R.layout.activity_new_set_edition, null, false);
    return bind(root);
  }

  public static ActivityNewSetEditionBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title layout is resolved at this point, so failures inside it surface before tv_level
      // is checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityNewSetEditionBinding((LinearLayout) rootView, binding_layoutTitle, tvLevel, tvVersion, recyclerView);
    }
    // Only the first missing id is reported, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
