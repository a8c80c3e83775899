/*
 * Binds the ac_report_success layout by inflating it, or by taking a root that was already
 * inflated, and then finding the included title bar and the submit text view. Those views are
 * wrapped with the root in a holder whose fields are fixed at construction. Both inflate overloads
 * end in bind, and bind is the only place where lookups and checks happen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class AcReportSuccessBinding {
  public final LinearLayout rootView;

  public final TitleBarBinding layoutTitle;

  public final TextView tvSubmit;

  public AcReportSuccessBinding(LinearLayout rootView,
      TitleBarBinding layoutTitle, TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvSubmit = tvSubmit;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AcReportSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcReportSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcReportSuccessBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in source order. The first null result breaks out of this block with id still
    // holding that view's id, so no later view is searched.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found view is handed to TitleBarBinding.bind, and the holder keeps the resulting
      // nested binding, not the raw included view.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view error.
      return new AcReportSuccessBinding((LinearLayout) rootView, binding_layoutTitle, tvSubmit);
    }
    // getResourceName gives the id in package:type/entry form, so a missing submit view produces a
    // message ending in ":id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
