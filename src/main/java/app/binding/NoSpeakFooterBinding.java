/*
 * Binds the layout_no_speak_footer view: a LinearLayout root with a check image and a duration
 * text. inflate creates it detached, and bind confirms both children exist, checking them in that
 * order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class NoSpeakFooterBinding {
  public final LinearLayout rootView;

  public final ImageView ivCheck;

  public final TextView tvDuration;

  public NoSpeakFooterBinding(LinearLayout rootView, ImageView ivCheck, TextView tvDuration) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDuration = tvDuration;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoSpeakFooterBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_no_speak_footer, null, false);
    return bind(root);
  }

  /**
   * Returns only when iv_check and tv_duration are both found. Otherwise id still holds the id
   * that failed, and its resource name goes into the exception; for example, R.id.tv_duration when
   * the image was found but the text was not.
   */
  public static NoSpeakFooterBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new NoSpeakFooterBinding((LinearLayout) rootView, ivCheck, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
