/*
 * Maps the activity_learning_point_progress screen to fields for a back image, a title, a
 * point-number text and a WrapRecyclerView list. inflate creates the tree and bind resolves the
 * four children in order. bind returns the binding or throws with the name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.WrapRecyclerView;

public final class LearningPointProgressBinding {
  public final LinearLayout rootView;

  public final ImageView ivBack;

  public final TextView tvTitle;

  public final TextView tvPointNum;

  /**
   * Typed as WrapRecyclerView, so the view with this id must be that class. The generic result of
   * findChildViewById is cast on assignment, and any other view type fails with
   * ClassCastException.
   */
  public final WrapRecyclerView recyclerView;

  public LearningPointProgressBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, TextView tvPointNum, WrapRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvPointNum = tvPointNum;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the returned root is detached and has no parent layout params until it
   * is attached.
   */
  public static LearningPointProgressBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_learning_point_progress, null, false);
    return bind(root);
  }

  public static LearningPointProgressBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_point_num;
      TextView tvPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LearningPointProgressBinding((LinearLayout) rootView, ivBack, tvTitle, tvPointNum, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
