/*
 * Binds an already inflated title bar with a RelativeLayout root to its back image and title text.
 * There is no inflate method, so the view must come from an including layout or be inflated by the
 * caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ListTitleBarBinding {
  public final RelativeLayout rootView;

  public final ImageView ivBack;

  public final TextView tvTitle;

  public ListTitleBarBinding(RelativeLayout rootView, ImageView ivBack, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks iv_back before tv_title, so if both are missing only iv_back is named in the exception.
   */
  public static ListTitleBarBinding bind(View rootView) {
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

      return new ListTitleBarBinding((RelativeLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
