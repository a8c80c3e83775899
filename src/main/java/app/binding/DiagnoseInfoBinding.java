/*
 * Binds the activity_diagnose_info layout: a title bar, a subject-grade text, a chapter
 * RecyclerView, an empty-state block, an all-selected row with its image, and a start-create text.
 * inflate parses it with no parent and calls bind. bind checks the seven ids in order, turning
 * layout_title and layout_empty into LayoutTitleBinding and NoDataBinding through their own bind
 * methods. The object exists only when every lookup succeeds; otherwise the first absent id is
 * named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class DiagnoseInfoBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final TextView tvSubjectGradeName;

  public final RecyclerView rvChapter;

  public final NoDataBinding layoutEmpty;

  public final LinearLayout llAllSelected;

  public final ImageView ivAllSelected;

  public final TextView tvStartCreate;

  public DiagnoseInfoBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, TextView tvSubjectGradeName, RecyclerView rvChapter, NoDataBinding layoutEmpty, LinearLayout llAllSelected, ImageView ivAllSelected, TextView tvStartCreate) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvSubjectGradeName = tvSubjectGradeName;
    this.rvChapter = rvChapter;
    this.layoutEmpty = layoutEmpty;
    this.llAllSelected = llAllSelected;
    this.ivAllSelected = ivAllSelected;
    this.tvStartCreate = tvStartCreate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiagnoseInfoBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_diagnose_info, null, false);
    return bind(root);
  }

  /**
   * Each nested bind happens right after its child is found, so an error inside an included layout
   * is raised before any later id here is checked.
   */
  public static DiagnoseInfoBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_subject_grade_name;
      TextView tvSubjectGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectGradeName == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // layout_empty is held as a NoDataBinding, just as the title is held as a
      // LayoutTitleBinding, so both fields hold bindings rather than views.
      NoDataBinding binding_layoutEmpty = NoDataBinding.bind(layoutEmpty);

      id = R.id.ll_all_selected;
      LinearLayout llAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelected == null) {
        break missingId;
      }

      // ll_all_selected and iv_all_selected are found separately under the root; finding the
      // LinearLayout does not mean the image is its child, only that both lie somewhere beneath
      // rootView.
      id = R.id.iv_all_selected;
      ImageView ivAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelected == null) {
        break missingId;
      }

      id = R.id.tv_start_create;
      TextView tvStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCreate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root throws
      // ClassCastException here even when all seven children are present.
      return new DiagnoseInfoBinding((LinearLayout) rootView, binding_layoutTitle, tvSubjectGradeName, rvChapter, binding_layoutEmpty, llAllSelected, ivAllSelected, tvStartCreate);
    }
    // If only rv_chapter is missing, the title and tv_subject_grade_name lookups succeed, the
    // third breaks out, and the message ends in id/rv_chapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
