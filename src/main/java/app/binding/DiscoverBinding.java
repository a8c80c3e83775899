/*
 * Binds the fragment_discover layout, whose only required child is title_bar, bound through
 * LayoutTitleBinding. inflate parses the layout with no parent and calls bind; if title_bar is
 * absent, bind throws a NullPointerException naming it instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class DiscoverBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding titleBar;

  public DiscoverBinding(LinearLayout rootView, LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiscoverBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_discover, null, false);
    return bind(root);
  }

  /**
   * Only one lookup, so the exception, when thrown, always names title_bar; errors raised inside
   * LayoutTitleBinding.bind come from that class, not from here.
   */
  public static DiscoverBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      return new DiscoverBinding((LinearLayout) rootView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
