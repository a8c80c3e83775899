/*
 * Binds the activity_login layout to seventeen final view fields, the ScrollView root included.
 * The layout inflated by inflate is handed to bind, which looks up each remaining view by id in
 * field order. The first absent view ends the lookups and is reported by name. Ids come from two
 * generated R classes, as the class comment explains.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.lxj.xpopup.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_login under a ScrollView root. The bare R in this file is the
 * imported com.lxj.xpopup.R. The layout and every id except checkbox are qualified with
 * com.velriria.aistudent.R, so each reference must keep its qualifier when edited.
 */
public final class ActivityLoginBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Two separate CheckBox fields exist: checkbox uses the id from the imported R, and isCheckbox
   * uses the id ischeckbox from the application R.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox isCheckbox;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutAlpha;

  @NonNull
  public final LinearLayout layoutRegister;

  /**
   * rootLayout is a ConstraintLayout found below the ScrollView held in rootView. Its id is
   * rootview, and it is a separate object from the field rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout textInputPwd;

  @NonNull
  public final TextInputLayout textInputText;

  @NonNull
  public final TextView tvAgreement01;

  @NonNull
  public final TextView tvAgreement02;

  /**
   * The field and id spelling tvForgrtPwd / tv_forgrt_pwd must stay matched with the layout file,
   * or the lookup returns null.
   */
  @NonNull
  public final TextView tvForgrtPwd;

  @NonNull
  public final TextView tvLoginSubmit;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvRegister;

  public ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkbox,
      @NonNull CheckBox isCheckbox, @NonNull ImageView ivLeft, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRight, @NonNull LinearLayout layoutAlpha,
      @NonNull LinearLayout layoutRegister, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputLayout textInputPwd, @NonNull TextInputLayout textInputText,
      @NonNull TextView tvAgreement01, @NonNull TextView tvAgreement02,
      @NonNull TextView tvForgrtPwd, @NonNull TextView tvLoginSubmit, @NonNull TextView tvLoginText,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.isCheckbox = isCheckbox;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.layoutAlpha = layoutAlpha;
    this.layoutRegister = layoutRegister;
    this.rootLayout = rootLayout;
    this.textInputPwd = textInputPwd;
    this.textInputText = textInputText;
    this.tvAgreement01 = tvAgreement01;
    this.tvAgreement02 = tvAgreement02;
    this.tvForgrtPwd = tvForgrtPwd;
    this.tvLoginSubmit = tvLoginSubmit;
    this.tvLoginText = tvLoginText;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is written out in full because a bare R here would resolve to
    // com.lxj.xpopup.R.
    View root = inflater.inflate(com.velriria.aistudent.R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching is done separately from inflate, whose third argument is always false. A true
      // flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This is the only lookup that uses the bare R, so the id comes from com.lxj.xpopup.R. The
      // layout must use that same id for the checkbox, or this first lookup fails.
      id = R.id.checkbox;
      // A view with this id that is not a CheckBox fails the cast on assignment with
      // ClassCastException, and does not take the missing-view path.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.ischeckbox;
      CheckBox isCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (isCheckbox == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.layout_alpha;
      LinearLayout layoutAlpha = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlpha == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.layout_register;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      // This looks up the inner ConstraintLayout by the id rootview. It is not the ScrollView
      // passed in as rootView.
      id = com.velriria.aistudent.R.id.rootview;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Both password and text inputs are Material TextInputLayout containers, not EditText.
      // Reading the entered text goes through their child fields.
      id = com.velriria.aistudent.R.id.text_input_pwd;
      TextInputLayout textInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (textInputPwd == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.text_input_text;
      TextInputLayout textInputText = ViewBindings.findChildViewById(rootView, id);
      if (textInputText == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.tv_agreement01;
      TextView tvAgreement01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement01 == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.tv_agreement02;
      TextView tvAgreement02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement02 == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.tv_forgrt_pwd;
      TextView tvForgrtPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgrtPwd == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.tv_login_submit;
      TextView tvLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.tv_login_text;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = com.velriria.aistudent.R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // All seventeen arguments are positional and several share a type. Swapping two TextView or
      // ImageView arguments compiles and silently misbinds, so this order must mirror the
      // constructor.
      return new ActivityLoginBinding((ScrollView) rootView, checkbox, isCheckbox, ivLeft, ivLogo,
          ivRight, layoutAlpha, layoutRegister, rootLayout, textInputPwd, textInputText,
          tvAgreement01, tvAgreement02, tvForgrtPwd, tvLoginSubmit, tvLoginText, tvRegister);
    }
    // Reached only by a break. id then holds the id of the first missing view, and the exception
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
