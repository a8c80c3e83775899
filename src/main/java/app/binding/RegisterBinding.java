/*
 * Gives typed access to the register screen layout. Its root is a ScrollView that contains a
 * ConstraintLayout and the phone, password and code inputs, status images, agreement texts and
 * action texts. inflate creates the layout and passes it to bind, which must find all twenty-one
 * children before building the holder. The first one missing stops the lookups and raises a
 * NullPointerException naming it. Fields are final and public, so callers read views directly and
 * the holder never changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class RegisterBinding {
  /**
   * The ScrollView at the top of the hierarchy, distinct from rootLayout, which is a child found
   * by id.
   */
  public final ScrollView root;

  public final EditText etInputCode;

  public final EditText etInputPhone;

  public final EditText etInputPwd;

  public final CheckBox ischeckbox;

  public final ImageView ivLeft;

  public final ImageView ivLogo;

  public final ImageView ivPhoneStatus;

  public final ImageView ivPwdStatus;

  public final ImageView ivRight;

  public final LinearLayout layoutAlpha;

  public final LinearLayout layoutRegister;

  /**
   * Found under R.id.rootview, so it is a descendant of root, not root itself.
   */
  public final ConstraintLayout rootLayout;

  public final TextView tvAgreement01;

  public final TextView tvAgreement02;

  public final TextView tvBackLogin;

  public final TextView tvCode;

  public final TextView tvInputCode;

  public final TextView tvInputPhone;

  public final TextView tvInputPwd;

  public final TextView tvRegisterText;

  public final TextView tvSubmit;

  /**
   * The order must match the call in bind. Nine parameters are TextViews, five are ImageViews and
   * three are EditTexts, so a reordered argument can compile yet bind the wrong view to a field.
   */
  public RegisterBinding(ScrollView root, EditText etInputCode, EditText etInputPhone,
      EditText etInputPwd, CheckBox ischeckbox, ImageView ivLeft, ImageView ivLogo,
      ImageView ivPhoneStatus, ImageView ivPwdStatus, ImageView ivRight, LinearLayout layoutAlpha,
      LinearLayout layoutRegister, ConstraintLayout rootLayout, TextView tvAgreement01,
      TextView tvAgreement02, TextView tvBackLogin, TextView tvCode, TextView tvInputCode,
      TextView tvInputPhone, TextView tvInputPwd, TextView tvRegisterText, TextView tvSubmit) {
    this.root = root;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ischeckbox = ischeckbox;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.ivPhoneStatus = ivPhoneStatus;
    this.ivPwdStatus = ivPwdStatus;
    this.ivRight = ivRight;
    this.layoutAlpha = layoutAlpha;
    this.layoutRegister = layoutRegister;
    this.rootLayout = rootLayout;
    this.tvAgreement01 = tvAgreement01;
    this.tvAgreement02 = tvAgreement02;
    this.tvBackLogin = tvBackLogin;
    this.tvCode = tvCode;
    this.tvInputCode = tvInputCode;
    this.tvInputPhone = tvInputPhone;
    this.tvInputPwd = tvInputPwd;
    this.tvRegisterText = tvRegisterText;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Lookups follow field declaration order. For example, if every view is present except tv_code,
   * fifteen lookups succeed and the sixteenth returns null. That leaves id at R.id.tv_code, and
   * the five later lookups are skipped.
   */
  public static RegisterBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.ischeckbox;
      CheckBox ischeckbox = ViewBindings.findChildViewById(rootView, id);
      if (ischeckbox == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone_status;
      ImageView ivPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneStatus == null) {
        break missingId;
      }

      id = R.id.iv_pwd_status;
      ImageView ivPwdStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdStatus == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_alpha;
      LinearLayout layoutAlpha = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlpha == null) {
        break missingId;
      }

      id = R.id.layout_register;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      // The field is named rootLayout but the resource is rootview, and the error message would
      // show the resource name.
      id = R.id.rootview;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement01;
      TextView tvAgreement01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement01 == null) {
        break missingId;
      }

      id = R.id.tv_agreement02;
      TextView tvAgreement02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement02 == null) {
        break missingId;
      }

      id = R.id.tv_back_login;
      TextView tvBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLogin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      TextView tvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_input_phone;
      TextView tvInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhone == null) {
        break missingId;
      }

      id = R.id.tv_input_pwd;
      TextView tvInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPwd == null) {
        break missingId;
      }

      id = R.id.tv_register_text;
      TextView tvRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all twenty-one lookups. A root of another
      // type therefore throws ClassCastException rather than the missing-view error.
      return new RegisterBinding((ScrollView) rootView, etInputCode, etInputPhone, etInputPwd,
              ischeckbox, ivLeft, ivLogo, ivPhoneStatus, ivPwdStatus, ivRight, layoutAlpha,
              layoutRegister, rootLayout, tvAgreement01, tvAgreement02, tvBackLogin, tvCode,
              tvInputCode, tvInputPhone, tvInputPwd, tvRegisterText, tvSubmit);
    }
    // getResourceName returns the package:type/entry form, so the message carries the readable id
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build the root's layout params.
   */
  public static RegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view itself when attachToParent is true. With a null parent,
    // that path throws at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ScrollView getRoot() {
    return root;
  }
}
