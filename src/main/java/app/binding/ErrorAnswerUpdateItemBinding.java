/*
 * Holds typed references to the error answer update item layout, a FrameLayout root with a status
 * image and a text view. inflate builds the view and hands it to bind, which resolves both
 * children and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ErrorAnswerUpdateItemBinding {
  public final FrameLayout root;

  public final ImageView ivStatus;

  public final TextView tvText;

  public ErrorAnswerUpdateItemBinding(FrameLayout root, ImageView ivStatus, TextView tvText) {
    this.root = root;
    this.ivStatus = ivStatus;
    this.tvText = tvText;
  }

  /**
   * iv_status is checked before tv_text, so when both are absent the message names iv_status. The
   * root is cast to FrameLayout only after both are found.
   */
  public static ErrorAnswerUpdateItemBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ErrorAnswerUpdateItemBinding((FrameLayout) rootView, ivStatus, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ErrorAnswerUpdateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ErrorAnswerUpdateItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attachment, if requested, is done by addView before
    // binding.
    View root = inflater.inflate(R.layout.item_error_answer_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public FrameLayout getRoot() {
    return root;
  }
}
