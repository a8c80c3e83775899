/*
 * Binds the activity_set_edition layout, whose root must be a ConstraintLayout. The bound views
 * are a title bar, two LinearLayout rows with a text each, and a submit text. inflate creates the
 * tree and bind resolves the views in order. The first absent view throws a NullPointerException
 * carrying its resource name. The title bar gets its own nested TitleBarBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySetEditionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding layoutTitle;

  /**
   * llEdition and tvEdition are separate views found by their own ids. Nothing in this class ties
   * the text to the row it sits in.
   */
  @NonNull
  public final LinearLayout llEdition;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSubmit;

  public ActivitySetEditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding layoutTitle, @NonNull LinearLayout llEdition,
      @NonNull LinearLayout llGrade, @NonNull TextView tvEdition, @NonNull TextView tvGrade,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llEdition = llEdition;
    this.llGrade = llGrade;
    this.tvEdition = tvEdition;
    this.tvGrade = tvGrade;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. addView below performs the attachment when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetEditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.layout_title;
      // findChildViewById yields null when no descendant of rootView has this id, which sends
      // control to the error path.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. If a later view is missing,
      // this work is discarded by the exception.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.ll_edition;
      LinearLayout llEdition = ViewBindings.findChildViewById(rootView, id);
      if (llEdition == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.tv_edition;
      TextView tvEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting to ConstraintLayout happens last, so an inflated tree with a different root type
      // passes every lookup and then fails here.
      return new ActivitySetEditionBinding((ConstraintLayout) rootView, binding_layoutTitle,
          llEdition, llGrade, tvEdition, tvGrade, tvSubmit);
    }
    // id names the first view in lookup order that was absent. For example, if only tv_grade is
    // missing, the lookups stop there and it is tv_grade that is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
