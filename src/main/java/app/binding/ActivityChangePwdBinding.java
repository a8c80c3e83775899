/*
 * Holds direct references to the views of the change-password screen, so callers avoid repeated
 * lookups. Both inflate overloads build the view tree from the activity_change_pwd layout and hand
 * its root to bind. bind looks up each required child by ID in a fixed order and returns a binding
 * only when every one exists. The first absent ID ends the lookup with a NullPointerException that
 * names that resource. The included title bar is exposed as its own nested binding rather than as
 * a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

/**
 * Every field is final and set once by the constructor, so an instance is a fixed snapshot of one
 * inflated view tree.
 */
public final class ActivityChangePwdBinding {
  /**
   * The layout's top-level view; bind casts whatever view it receives to ConstraintLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etPwd;

  /**
   * A nested binding built from the view with ID layout_title, not that view itself; title bar
   * views are reached through this object.
   */
  @NonNull
  public final TitleBarBinding4 layoutTitle;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llConfirmPwd;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the references without checking them; bind is the path that guarantees each one was
   * actually found.
   */
  public ActivityChangePwdBinding(@NonNull ConstraintLayout root, @NonNull EditText etConfirmPwd,
      @NonNull EditText etInputCode, @NonNull EditText etInputPhone, @NonNull EditText etPwd,
      @NonNull TitleBarBinding4 layoutTitle, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llConfirmPwd, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPwd, @NonNull TextView tvCode, @NonNull TextView tvSubmit) {
    this.root = root;
    this.etConfirmPwd = etConfirmPwd;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.etPwd = etPwd;
    this.layoutTitle = layoutTitle;
    this.llCode = llCode;
    this.llConfirmPwd = llConfirmPwd;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.tvCode = tvCode;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off so that parent only supplies layout params; attaching is
    // done by hand below, before bind runs.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, with id
    // still naming the view that was not found; reaching the return means all eleven lookups
    // succeeded.
    missingId: {
      id = R.id.et_confirm_pwd;
      // findChildViewById searches the views beneath rootView; null means no view with this ID
      // exists there.
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Reached only once the included view is found; TitleBarBinding4.bind converts it into the
      // nested binding before the next lookup starts.
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_confirm_pwd;
      LinearLayout llConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPwd == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityChangePwdBinding((ConstraintLayout) rootView, etConfirmPwd, etInputCode,
          etInputPhone, etPwd, binding_layoutTitle, llCode, llConfirmPwd, llPhone, llPwd, tvCode,
          tvSubmit);
    }
    // getResourceName returns the full resource name, for example a package prefix followed by
    // id/tv_submit when the submit text view is absent, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
