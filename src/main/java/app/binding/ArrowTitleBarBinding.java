/*
 * Wraps an already built title-bar view tree whose root is a ConstraintLayout, and exposes its
 * three image views and three text views as final fields. The only entry point is bind. It looks
 * up each child by resource id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ArrowTitleBarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackPressed;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  public ArrowTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackPressed,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightImage,
      @NonNull TextView textCenter, @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackPressed = ivBackPressed;
    this.ivRightArrow = ivRightArrow;
    this.ivRightImage = ivRightImage;
    this.textCenter = textCenter;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ArrowTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below. Because id
    // always holds the id tried last, the message names the first missing child. For example, if
    // iv_right_image is absent, the two earlier lookups succeed and the error reports
    // iv_right_image.
    missingId: {
      id = R.id.iv_backPressed;
      ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast assumes the root passed in
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ArrowTitleBarBinding((ConstraintLayout) rootView, ivBackPressed, ivRightArrow,
          ivRightImage, textCenter, tvRightText, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
