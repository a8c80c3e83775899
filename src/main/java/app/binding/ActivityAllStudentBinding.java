/*
 * Typed references for the all-student layout: the title bar as its own binding, a search
 * EditText, the member RecyclerView and a SideBar. inflate creates the layout without a parent and
 * passes it to bind. bind finds each child by id in declaration order. It either returns a filled
 * binding or throws a NullPointerException with the resource name of the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.SideBar;

public final class ActivityAllStudentBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final EditText etSearch;

  public final RecyclerView rvMembers;

  public final SideBar sideBar;

  public ActivityAllStudentBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, EditText etSearch, RecyclerView rvMembers, SideBar sideBar) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.etSearch = etSearch;
    this.rvMembers = rvMembers;
    this.sideBar = sideBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAllStudentBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_all_student, null, false);
    return bind(root);
  }

  public static ActivityAllStudentBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is bound as a nested binding before the search box is looked up, so a
      // missing title stops all later lookups.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      return new ActivityAllStudentBinding((LinearLayout) rootView, binding_layoutTitle, etSearch, rvMembers, sideBar);
    }
    // getResourceName gives the full name in the package:id/entry form, for example ending in
    // rv_members for a missing list, and the thrown message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
