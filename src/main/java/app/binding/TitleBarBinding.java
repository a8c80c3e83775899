/*
 * Binds a title bar whose ConstraintLayout root holds a back image, a right-side image, a
 * right-side text and a title text. It has no inflate method, so the view must already exist, such
 * as an included or separately inflated layout, before bind is called. bind resolves the four
 * children in order and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velriria.aistudent.R;

public final class TitleBarBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public final ImageView ivBackPressed;

  public final ImageView ivRightImage;

  public final TextView tvRightText;

  public final TextView tvTitle;

  public TitleBarBinding(ConstraintLayout rootView, ImageView ivBackPressed,
      ImageView ivRightImage, TextView tvRightText, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackPressed = ivBackPressed;
    this.ivRightImage = ivRightImage;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to build this binding; the caller owns the view tree and must make sure it
   * contains all four ids.
   */
  public static TitleBarBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // iv_backPressed is checked first and tv_title last; if only tv_right_text is missing, the
    // message names id/tv_right_text and tv_title is not looked up.
    missingId: {
      id = R.id.iv_backPressed;
      ImageView ivBackPressed = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new TitleBarBinding((ConstraintLayout) rootView, ivBackPressed, ivRightImage,
          tvRightText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
