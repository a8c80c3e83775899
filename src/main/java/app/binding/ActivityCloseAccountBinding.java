/*
 * Wraps the close-account layout's view tree in typed, final references. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up each required child by id,
 * turns the title include into its own binding, and returns an instance whose fields never change.
 * A missing child ends in a NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.utils.PasswordView;

/**
 * Views of R.layout.activity_close_account_2; the class name has no _2 suffix. Includes a
 * PasswordView from com.velriria.aistudent.utils.
 */
public final class ActivityCloseAccountBinding {
  /**
   * Root of the layout, also returned by getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type throws ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Nested binding built from the included title view, not the raw view.
   */
  public final LayoutTitleBinding layoutTitle;

  public final PasswordView passwordView;

  public final TextView setCloseAccount;

  public final TextView tvGetCode;

  public final TextView tvPhoneNum;

  public ActivityCloseAccountBinding(LinearLayout rootView,
      LayoutTitleBinding layoutTitle, PasswordView passwordView,
      TextView setCloseAccount, TextView tvGetCode, TextView tvPhoneNum) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.passwordView = passwordView;
    this.setCloseAccount = setCloseAccount;
    this.tvGetCode = tvGetCode;
    this.tvPhoneNum = tvPhoneNum;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ActivityCloseAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCloseAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; the parent still lets the inflater make
    // layout params that suit it. With attachToParent true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_close_account_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCloseAccountBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Ids are tried in this fixed order and id holds the last one tried, so only the first missing
    // view is reported: if tv_get_code is absent, the message ends in id/tv_get_code even when
    // tv_phone_num is also absent.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built as soon as the title view is found, before the later lookups, so it runs even when a
      // later child turns out to be missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.passwordView;
      PasswordView passwordView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.set_close_account;
      TextView setCloseAccount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setCloseAccount == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      return new ActivityCloseAccountBinding((LinearLayout) rootView, binding_layoutTitle,
          passwordView, setCloseAccount, tvGetCode, tvPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
