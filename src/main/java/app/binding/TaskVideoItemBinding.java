/*
 * Wraps the item_task_video layout in typed fields: a LinearLayout row with a cover image, title,
 * duration and hit-count texts, a check image and a divider view. inflate creates the tree with no
 * parent and hands it to bind. bind resolves the six children by id one after another and returns
 * a binding only when every one is found. The first missing id stops the scan and is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class TaskVideoItemBinding {
  public final LinearLayout rootView;

  public final ImageView ivCover;

  public final TextView tvTitle;

  public final TextView tvDuration;

  public final TextView tvHits;

  public final ImageView ivCheck;

  public final View viewDivider;

  public TaskVideoItemBinding(LinearLayout rootView, ImageView ivCover, TextView tvTitle, TextView tvDuration, TextView tvHits, ImageView ivCheck, View viewDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvDuration = tvDuration;
    this.tvHits = tvHits;
    this.ivCheck = ivCheck;
    this.viewDivider = viewDivider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TaskVideoItemBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is left detached, so the caller must add getRoot() to its
    // container.
    View root = inflater.inflate(R.layout.item_task_video, null, false);
    return bind(root);
  }

  public static TaskVideoItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hits;
      TextView tvHits = ViewBindings.findChildViewById(rootView, id);
      if (tvHits == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // viewDivider is typed as plain View, so any view class under that id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; a different root type fails here with
      // ClassCastException rather than the missing-view error.
      return new TaskVideoItemBinding((LinearLayout) rootView, ivCover, tvTitle, tvDuration, tvHits, ivCheck, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
