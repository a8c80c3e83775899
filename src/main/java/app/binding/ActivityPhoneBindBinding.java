/*
 * Binds the phone-binding screen's layout, which has a ConstraintLayout root, two input fields and
 * the text and container views around them. inflate produces the tree and bind resolves every
 * required child by id in one pass. The lookup stops at the first id that is not found and throws,
 * naming it. All references are final and belong to the one tree passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velriria.aistudent.R;

public final class ActivityPhoneBindBinding {
  /**
   * ConstraintLayout root of the inflated tree; bind casts the incoming view to this type without
   * checking it first.
   */
  public final ConstraintLayout rootView;

  public final EditText etInputCode;

  public final EditText etInputPhone;

  /**
   * Nested binding made from the title include found under layout_title.
   */
  public final LayoutTitleBinding layoutTitle;

  public final LinearLayout llCode;

  public final LinearLayout llPhone;

  public final TextView tvCode;

  public final TextView tvHintPhone;

  public final TextView tvSubmit;

  public ActivityPhoneBindBinding(ConstraintLayout rootView,
      EditText etInputCode, EditText etInputPhone,
      LayoutTitleBinding layoutTitle, LinearLayout llCode,
      LinearLayout llPhone, TextView tvCode, TextView tvHintPhone,
      TextView tvSubmit) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.layoutTitle = layoutTitle;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvCode = tvCode;
    this.tvHintPhone = tvHintPhone;
    this.tvSubmit = tvSubmit;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attachment, for callers such as setContentView
   * that place the root themselves.
   */
  public static ActivityPhoneBindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPhoneBindBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater; passing parent here only
    // gives the root layout params. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView, not rootView itself, for eight ids and one include, and
   * builds the binding only when all are present.
   */
  public static ActivityPhoneBindBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path; id always holds
    // the id that was just tried, e.g. R.id.ll_code when ll_code is absent.
    missingId: {
      id = R.id.et_input_code;
      EditText etInputCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Created before ll_code and the later views are checked, so it is created even if one of
      // them is missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_code;
      LinearLayout llCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_hint_phone;
      TextView tvHintPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHintPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityPhoneBindBinding((ConstraintLayout) rootView, etInputCode, etInputPhone,
          binding_layoutTitle, llCode, llPhone, tvCode, tvHintPhone, tvSubmit);
    }
    // Builds a message such as one ending in id/tv_hint_phone from the id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
