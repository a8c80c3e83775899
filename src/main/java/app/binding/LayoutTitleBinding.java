/*
 * Binds an existing title bar with a RelativeLayout root to four views: a back image, a title
 * text, a right image and a right text. bind checks the four ids in field order and returns a
 * binding only when all are present. MallMoreBinding and RevisionBinding call this bind for their
 * included title, so a missing child here surfaces through their bind calls.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class LayoutTitleBinding {
  public final RelativeLayout rootView;

  public final ImageView ivBackPressed;

  public final TextView tvTitle;

  public final ImageView ivRight;

  public final TextView tvRightText;

  /**
   * Stores the references as given, without null checks; only bind guarantees that every field is
   * set.
   */
  public LayoutTitleBinding(RelativeLayout rootView, ImageView ivBackPressed, TextView tvTitle, ImageView ivRight, TextView tvRightText) {
    this.rootView = rootView;
    this.ivBackPressed = ivBackPressed;
    this.tvTitle = tvTitle;
    this.ivRight = ivRight;
    this.tvRightText = tvRightText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTitleBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back_pressed;
      ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, even
      // though all four children were found.
      return new LayoutTitleBinding((RelativeLayout) rootView, ivBackPressed, tvTitle, ivRight, tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
