/*
 * Binds an already-inflated title bar whose root is a RelativeLayout. It exposes a back image,
 * centred text, a right-hand arrow image and right-hand text. There is no inflate method, so
 * callers must pass bind a view they already hold, such as the root of an include. bind resolves
 * the four children in order and throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class TitleBarBinding2 {
  public final RelativeLayout rootView;

  public final ImageView ivBackPressed;

  public final TextView textCenter;

  public final ImageView ivRightArrow;

  public final TextView tvRightText;

  public TitleBarBinding2(RelativeLayout rootView, ImageView ivBackPressed, TextView textCenter, ImageView ivRightArrow, TextView tvRightText) {
    this.rootView = rootView;
    this.ivBackPressed = ivBackPressed;
    this.textCenter = textCenter;
    this.ivRightArrow = ivRightArrow;
    this.tvRightText = tvRightText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TitleBarBinding2 bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // All four children are required; a layout variant that omits the right arrow or the right
    // text cannot be bound with this class.
    missingId: {
      id = R.id.iv_back_pressed;
      ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is handed a view of another
      // type, even when all four children exist.
      return new TitleBarBinding2((RelativeLayout) rootView, ivBackPressed, textCenter, ivRightArrow, tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
