/*
 * Binds an existing title bar view whose root is a ConstraintLayout. It resolves the back and
 * right images and the centre, right and title texts. There is no inflate method, so it only
 * serves a view that was already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class TitleBarBinding4 {
  public final ConstraintLayout root;

  public final ImageView ivBackPressed;

  public final ImageView ivRightImage;

  public final TextView textCenter;

  public final TextView tvRightText;

  public final TextView tvTitle;

  /**
   * Two ImageViews then three TextViews. Swapping same-typed arguments would compile yet wire the
   * wrong views.
   */
  public TitleBarBinding4(ConstraintLayout root, ImageView ivBackPressed, ImageView ivRightImage,
      TextView textCenter, TextView tvRightText, TextView tvTitle) {
    this.root = root;
    this.ivBackPressed = ivBackPressed;
    this.ivRightImage = ivRightImage;
    this.textCenter = textCenter;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  /**
   * Lookups run back image, right image, centre text, right text, then title. If only tv_title is
   * absent, four lookups succeed and the fifth breaks out with id still R.id.tv_title, so the
   * message names that resource.
   */
  public static TitleBarBinding4 bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_backPressed;
      ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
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

      // The ConstraintLayout cast runs last, so a different root type fails with
      // ClassCastException only after every child was found.
      return new TitleBarBinding4((ConstraintLayout) rootView, ivBackPressed, ivRightImage,
              textCenter, tvRightText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
