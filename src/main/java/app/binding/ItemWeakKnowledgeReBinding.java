/*
 * Holds references to the views of a weak-knowledge row inflated from the item_weak_knowledge_re
 * layout. inflate builds the row and passes its root to bind. bind looks up an image, a rounded
 * container and three text views in that order, and returns an instance only if all five exist.
 * The first missing ID throws a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.velriria.aistudent.R;

/**
 * Immutable after construction, and each instance wraps exactly one row view.
 */
public final class ItemWeakKnowledgeReBinding {
  /**
   * The row's top-level view; bind casts it to LinearLayout, so the layout root must be of that
   * type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Typed as the QMUI library's rounded LinearLayout, so the view with ID ln_right must be that
   * class for the lookup result to be usable.
   */
  @NonNull
  public final QMUIRoundLinearLayout lnRight;

  @NonNull
  public final TextView tvMasterDegree;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvRelatedKnowledgePoint;

  /**
   * Takes the references as given; bind is what ensures none of them is missing.
   */
  public ItemWeakKnowledgeReBinding(@NonNull LinearLayout root, @NonNull ImageView imgLeft,
      @NonNull QMUIRoundLinearLayout lnRight, @NonNull TextView tvMasterDegree,
      @NonNull TextView tvQuestionName, @NonNull TextView tvRelatedKnowledgePoint) {
    this.root = root;
    this.imgLeft = imgLeft;
    this.lnRight = lnRight;
    this.tvMasterDegree = tvMasterDegree;
    this.tvQuestionName = tvQuestionName;
    this.tvRelatedKnowledgePoint = tvRelatedKnowledgePoint;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWeakKnowledgeReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeakKnowledgeReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so parent only supplies layout params; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_weak_knowledge_re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeakKnowledgeReBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup exits this block to the error path with id still set to the missing view;
    // the return runs only once all five are found.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ln_right;
      QMUIRoundLinearLayout lnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnRight == null) {
        break missingId;
      }

      id = R.id.tv_master_degree;
      TextView tvMasterDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterDegree == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_related_knowledge_point;
      TextView tvRelatedKnowledgePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedKnowledgePoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row root is not a LinearLayout.
      return new ItemWeakKnowledgeReBinding((LinearLayout) rootView, imgLeft, lnRight,
          tvMasterDegree, tvQuestionName, tvRelatedKnowledgePoint);
    }
    // The full resource name, for example ending in id/img_left, is added to the exception message
    // so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
