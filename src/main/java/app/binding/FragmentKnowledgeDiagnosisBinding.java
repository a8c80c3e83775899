/*
 * Binds the fragment_knowledge_diagnosis layout: two RecyclerViews, nav_recycler_view and
 * point_recycler_view, under a LinearLayout root. inflate takes a parent so the root gets
 * LayoutParams matching it, adds the root only when asked, and then calls bind. bind finds both
 * lists in order and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class FragmentKnowledgeDiagnosisBinding {
  public final LinearLayout rootView;

  public final RecyclerView navRecyclerView;

  public final RecyclerView pointRecyclerView;

  public FragmentKnowledgeDiagnosisBinding(LinearLayout rootView, RecyclerView navRecyclerView, RecyclerView pointRecyclerView) {
    this.rootView = rootView;
    this.navRecyclerView = navRecyclerView;
    this.pointRecyclerView = pointRecyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate first, then add by hand. attachToParent true with a null parent fails at addView.
   */
  public static FragmentKnowledgeDiagnosisBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Using parent here only shapes the root's LayoutParams; nothing is attached until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_knowledge_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing list throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * The two RecyclerViews are separate views found by different ids; if both are missing, only
   * nav_recycler_view is reported.
   */
  public static FragmentKnowledgeDiagnosisBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.nav_recycler_view;
      RecyclerView navRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navRecyclerView == null) {
        break missingId;
      }

      id = R.id.point_recycler_view;
      RecyclerView pointRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointRecyclerView == null) {
        break missingId;
      }

      return new FragmentKnowledgeDiagnosisBinding((LinearLayout) rootView, navRecyclerView, pointRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
