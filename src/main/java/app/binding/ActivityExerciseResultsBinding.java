/*
 * Holds direct references to the views of the exercise-results screen, inflated from the
 * activity_exercise_results layout. inflate creates the tree and passes its root to bind. bind
 * looks up twelve children in declaration order, wraps the included title bar in its own binding,
 * and returns an instance only when all twelve are present. The first missing ID ends the lookup
 * with a NullPointerException naming that resource. One lookup uses an ID from a library's
 * resource class instead of the app's own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.MyGridView;

/**
 * Instances are immutable, and each one is tied to the single view tree passed to bind.
 */
public final class ActivityExerciseResultsBinding {
  /**
   * The layout root; bind casts the view it gets to LinearLayout, so the layout's top-level
   * element must be that type. It is a different view from the child held in the linearLayout
   * field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivVideoFail;

  @NonNull
  public final ImageView ivVideoSuccess;

  /**
   * Filled from the view whose ID is spelled layout_no_qustion; the field name and the ID differ,
   * and only the ID spelling has to match the layout.
   */
  @NonNull
  public final ConstraintLayout layoutNoQuestion;

  /**
   * A nested binding for the included title bar, not the raw included view.
   */
  @NonNull
  public final TitleBarBinding4 layoutTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Assigns the references as given with no checks; only bind ensures that none is missing.
   */
  public ActivityExerciseResultsBinding(@NonNull LinearLayout root, @NonNull MyGridView gridView,
      @NonNull AppCompatImageView imageView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTips, @NonNull ImageView ivVideoFail, @NonNull ImageView ivVideoSuccess,
      @NonNull ConstraintLayout layoutNoQuestion, @NonNull TitleBarBinding4 layoutTitle,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBeans, @NonNull TextView tvTitleName) {
    this.root = root;
    this.gridView = gridView;
    this.imageView = imageView;
    this.ivStatus = ivStatus;
    this.ivTips = ivTips;
    this.ivVideoFail = ivVideoFail;
    this.ivVideoSuccess = ivVideoSuccess;
    this.layoutNoQuestion = layoutNoQuestion;
    this.layoutTitle = layoutTitle;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.tvBeans = tvBeans;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExerciseResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching; attaching happens in
    // the next step, before the views are bound.
    View root = inflater.inflate(R.layout.activity_exercise_results, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseResultsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path with id still holding the ID that
    // was not found; the return inside is reached only if all twelve views are found.
    missingId: {
      id = R.id.gridview;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_video_fail;
      ImageView ivVideoFail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFail == null) {
        break missingId;
      }

      id = R.id.iv_video_success;
      ImageView ivVideoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSuccess == null) {
        break missingId;
      }

      // The ID is looked up as spelled in the resources; renaming it to match the field would
      // break the lookup unless the layout changes as well.
      id = R.id.layout_no_qustion;
      ConstraintLayout layoutNoQustion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoQustion == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so the following lookups run
      // only after it has been created.
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This ID comes from the popup library's resource class rather than the app's own, so the
      // view in this layout must carry that ID for the lookup to succeed.
      id = com.lxj.xpopup.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the missing-view
      // check does not cover this.
      return new ActivityExerciseResultsBinding((LinearLayout) rootView, gridView, imageView,
          ivStatus, ivTips, ivVideoFail, ivVideoSuccess, layoutNoQustion, binding_layoutTitle,
          linearLayout, scrollView, tvBeans, tvTitleName);
    }
    // The full resource name, for example ending in id/tv_beans when that text view is absent,
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
