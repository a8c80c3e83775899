/*
 * Typed references for the class code layout: a nested title bar binding, the logo and QR code
 * images, and the class name text. bind checks the four children in field order and leaves the
 * labeled block at the first null, so id names the missing view in the thrown
 * NullPointerException. With all four found, it returns the binding over the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityClassCodeBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final ImageView ivLogo;

  public final TextView tvClassName;

  public final ImageView ivQrCode;

  /**
   * ivLogo and ivQrCode are both ImageView, so swapped arguments compile and put the two pictures
   * in the wrong slots.
   */
  public ActivityClassCodeBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, ImageView ivLogo, TextView tvClassName, ImageView ivQrCode) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.ivLogo = ivLogo;
    this.tvClassName = tvClassName;
    this.ivQrCode = ivQrCode;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityClassCodeBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent; the caller still has to attach the returned root.
    View root = inflater.inflate(R.layout.activity_class_code, null, false);
    return bind(root);
  }

  public static ActivityClassCodeBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      // Checked last, so a missing QR image is reported only after the title, logo and name were
      // all found.
      if (ivQrCode == null) {
        break missingId;
      }

      return new ActivityClassCodeBinding((LinearLayout) rootView, binding_layoutTitle, ivLogo, tvClassName, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
