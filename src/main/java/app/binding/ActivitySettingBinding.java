/*
 * Binds the activity_setting layout into a holder of twenty-two child references under a
 * LinearLayout root. These are eleven LinearLayout rows, six text views, three image views, one
 * plain View and the nested title-bar binding. bind looks each id up in a fixed order and stops at
 * the first one missing. Every field is final and set once through a single positional constructor
 * call, so the holder is complete or is never built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding {
  public final LinearLayout rootView;

  public final LinearLayout bindPhoneLayout;

  public final TextView bindPhoneTextview;

  public final ImageView ivEyeMode;

  /**
   * Holds the nested binding returned by TitleBarBinding.bind for the included title view; the raw
   * view is not kept.
   */
  public final TitleBarBinding layoutTitle;

  public final LinearLayout llCheckUpdate;

  public final LinearLayout llClearCache;

  public final LinearLayout llLocalNet;

  public final LinearLayout modifyPassLayout;

  public final ImageView netImageview;

  public final TextView presentVersonTextview;

  public final LinearLayout setCloseAccount;

  public final TextView setExitLogin;

  public final LinearLayout settingBeian;

  public final ImageView splashAdImageview;

  public final TextView textview;

  public final TextView tvCurrentTime;

  public final TextView tvLocalNet;

  public final LinearLayout userAgreementLayout;

  public final LinearLayout userPermissionSetting;

  public final LinearLayout userYinsiLayout;

  /**
   * Typed as plain View, so whatever widget carries version_update_dot is accepted without a cast
   * failure.
   */
  public final View versionUpdateDot;

  public final LinearLayout versonLinlay;

  /**
   * All twenty-three parameters are positional and eleven share the LinearLayout type. Swapping
   * two of them would still compile but would store the wrong views, so this order must match the
   * call in bind.
   */
  public ActivitySettingBinding(LinearLayout rootView,
      LinearLayout bindPhoneLayout, TextView bindPhoneTextview,
      ImageView ivEyeMode, TitleBarBinding layoutTitle,
      LinearLayout llCheckUpdate, LinearLayout llClearCache,
      LinearLayout llLocalNet, LinearLayout modifyPassLayout,
      ImageView netImageview, TextView presentVersonTextview,
      LinearLayout setCloseAccount, TextView setExitLogin,
      LinearLayout settingBeian, ImageView splashAdImageview,
      TextView textview, TextView tvCurrentTime, TextView tvLocalNet,
      LinearLayout userAgreementLayout, LinearLayout userPermissionSetting,
      LinearLayout userYinsiLayout, View versionUpdateDot,
      LinearLayout versonLinlay) {
    this.rootView = rootView;
    this.bindPhoneLayout = bindPhoneLayout;
    this.bindPhoneTextview = bindPhoneTextview;
    this.ivEyeMode = ivEyeMode;
    this.layoutTitle = layoutTitle;
    this.llCheckUpdate = llCheckUpdate;
    this.llClearCache = llClearCache;
    this.llLocalNet = llLocalNet;
    this.modifyPassLayout = modifyPassLayout;
    this.netImageview = netImageview;
    this.presentVersonTextview = presentVersonTextview;
    this.setCloseAccount = setCloseAccount;
    this.setExitLogin = setExitLogin;
    this.settingBeian = settingBeian;
    this.splashAdImageview = splashAdImageview;
    this.textview = textview;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLocalNet = tvLocalNet;
    this.userAgreementLayout = userAgreementLayout;
    this.userPermissionSetting = userPermissionSetting;
    this.userYinsiLayout = userYinsiLayout;
    this.versionUpdateDot = versionUpdateDot;
    this.versonLinlay = versonLinlay;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in source order. A null result at any step breaks out at once, so the views
    // after it are never searched.
    missingId: {
      id = R.id.bind_phone_layout;
      // The generic lookup is cast to the declared type on assignment. A view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      LinearLayout bindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.bind_phone_textview;
      TextView bindPhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTextview == null) {
        break missingId;
      }

      id = R.id.iv_eye_mode;
      ImageView ivEyeMode = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeMode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included view is bound immediately after it is found. If a later lookup fails, this
      // nested binding is discarded with everything else.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_local_net;
      LinearLayout llLocalNet = ViewBindings.findChildViewById(rootView, id);
      if (llLocalNet == null) {
        break missingId;
      }

      id = R.id.modify_pass_layout;
      LinearLayout modifyPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifyPassLayout == null) {
        break missingId;
      }

      id = R.id.net_imageview;
      ImageView netImageview = ViewBindings.findChildViewById(rootView, id);
      if (netImageview == null) {
        break missingId;
      }

      id = R.id.present_verson_textview;
      TextView presentVersonTextview = ViewBindings.findChildViewById(rootView, id);
      if (presentVersonTextview == null) {
        break missingId;
      }

      id = R.id.set_close_account;
      LinearLayout setCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (setCloseAccount == null) {
        break missingId;
      }

      id = R.id.set_exit_login;
      TextView setExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (setExitLogin == null) {
        break missingId;
      }

      id = R.id.setting_beian;
      LinearLayout settingBeian = ViewBindings.findChildViewById(rootView, id);
      if (settingBeian == null) {
        break missingId;
      }

      id = R.id.splash_ad_imageview;
      ImageView splashAdImageview = ViewBindings.findChildViewById(rootView, id);
      if (splashAdImageview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_local_net;
      TextView tvLocalNet = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNet == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.user_permission_setting;
      LinearLayout userPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (userPermissionSetting == null) {
        break missingId;
      }

      id = R.id.user_yinsi_layout;
      LinearLayout userYinsiLayout = ViewBindings.findChildViewById(rootView, id);
      if (userYinsiLayout == null) {
        break missingId;
      }

      id = R.id.version_update_dot;
      // The result is stored as a plain View, so no cast can fail for this id.
      View versionUpdateDot = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateDot == null) {
        break missingId;
      }

      id = R.id.verson_linlay;
      LinearLayout versonLinlay = ViewBindings.findChildViewById(rootView, id);
      if (versonLinlay == null) {
        break missingId;
      }

      // The argument order mirrors the constructor, and the unchecked root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, bindPhoneLayout, bindPhoneTextview,
          ivEyeMode, binding_layoutTitle, llCheckUpdate, llClearCache, llLocalNet, modifyPassLayout,
          netImageview, presentVersonTextview, setCloseAccount, setExitLogin, settingBeian,
          splashAdImageview, textview, tvCurrentTime, tvLocalNet, userAgreementLayout,
          userPermissionSetting, userYinsiLayout, versionUpdateDot, versonLinlay);
    }
    // For example, if user_yinsi_layout is absent, nineteen lookups succeed first. The message
    // then names that id, and version_update_dot and verson_linlay are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name replaces a null return, so no caller sees
    // a partial holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
