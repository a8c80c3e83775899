/*
 * Binds the activity_feed_back_list layout: a title bar bound through LayoutTitleBinding and a
 * recycle_view RecyclerView under a LinearLayout root. inflate parses it with no parent and calls
 * bind, which finds both children and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class FeedBackListBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding titleLayout;

  public final RecyclerView recycleView;

  public FeedBackListBinding(LinearLayout rootView, LayoutTitleBinding titleLayout, RecyclerView recycleView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.recycleView = recycleView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeedBackListBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_feed_back_list, null, false);
    return bind(root);
  }

  /**
   * The title is bound before recycle_view is searched, so a failure inside the title layout is
   * raised even when recycle_view is also missing.
   */
  public static FeedBackListBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Both fields are non-null here; any null lookup leaves the block above before this line.
      return new FeedBackListBinding((LinearLayout) rootView, binding_titleLayout, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
