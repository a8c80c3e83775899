/*
 * Gives typed field access to the activity_oral_game layout: its root and one status bar view.
 * bind exposes the root under two fields. The only required lookup is the status bar, and its
 * absence raises an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class OralGameBinding {
  public final LinearLayout rootView;

  public final LinearLayout rootLayout;

  public final View viewStatusBar;

  /**
   * rootView and rootLayout receive the same object when built by bind.
   */
  public OralGameBinding(LinearLayout rootView, LinearLayout rootLayout, View viewStatusBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.viewStatusBar = viewStatusBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static OralGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OralGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params but without attaching, so the root is bound
    // even when it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_oral_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OralGameBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the status bar is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The same root reference is passed for both root parameters.
      return new OralGameBinding(rootLayout, rootLayout, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
