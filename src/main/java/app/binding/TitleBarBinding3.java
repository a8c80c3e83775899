/*
 * Binds an existing title bar view, a RelativeLayout root holding a back image, an EditText search
 * field and right-hand text, to typed fields. There is no inflate method, so callers pass bind a
 * view they already have. bind resolves iv_back_pressed, et_search and tv_right_text in that order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class TitleBarBinding3 {
  public final RelativeLayout rootView;

  public final ImageView ivBackPressed;

  /**
   * The view under et_search must be an EditText or a subclass, because the generic lookup result
   * is cast on assignment and throws ClassCastException otherwise.
   */
  public final EditText etSearch;

  public final TextView tvRightText;

  public TitleBarBinding3(RelativeLayout rootView, ImageView ivBackPressed, EditText etSearch, TextView tvRightText) {
    this.rootView = rootView;
    this.ivBackPressed = ivBackPressed;
    this.etSearch = etSearch;
    this.tvRightText = tvRightText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TitleBarBinding3 bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back_pressed;
      ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      return new TitleBarBinding3((RelativeLayout) rootView, ivBackPressed, etSearch, tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
