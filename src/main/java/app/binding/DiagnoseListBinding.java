/*
 * Binds the activity_diagnose_list layout: a title bar, a subject info text, a RecyclerView of
 * diagnoses, an empty-state block and a create text under a LinearLayout root. inflate parses it
 * with no parent and calls bind, which finds the five children in order and binds the two included
 * layouts through LayoutTitleBinding and NoDataBinding. A missing child ends the walk with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class DiagnoseListBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final TextView tvSubjectInfo;

  public final RecyclerView rvDiagnose;

  public final NoDataBinding layoutEmpty;

  public final TextView tvCreate;

  public DiagnoseListBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, TextView tvSubjectInfo, RecyclerView rvDiagnose, NoDataBinding layoutEmpty, TextView tvCreate) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvSubjectInfo = tvSubjectInfo;
    this.rvDiagnose = rvDiagnose;
    this.layoutEmpty = layoutEmpty;
    this.tvCreate = tvCreate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiagnoseListBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_diagnose_list, null, false);
    return bind(root);
  }

  /**
   * Requires a LinearLayout root holding all five ids; the lookups stop at the first absent one,
   * so later ids are never reached.
   */
  public static DiagnoseListBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_subject_info;
      TextView tvSubjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectInfo == null) {
        break missingId;
      }

      id = R.id.rv_diagnose;
      RecyclerView rvDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnose == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The no-data child is bound only after rv_diagnose is found; a missing rv_diagnose
      // therefore hides any problem inside layout_empty.
      NoDataBinding binding_layoutEmpty = NoDataBinding.bind(layoutEmpty);

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // All five references are non-null here, because every null result above leaves the block
      // before this line.
      return new DiagnoseListBinding((LinearLayout) rootView, binding_layoutTitle, tvSubjectInfo, rvDiagnose, binding_layoutEmpty, tvCreate);
    }
    // For a missing tv_create the message ends in id/tv_create, after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
