/*
 * Binds the ac_report_reason layout, whose root must be a LinearLayout. inflate builds the view
 * tree and passes its root to bind. bind looks up the title bar, the list and the rule text by id
 * and keeps them in final fields. The title bar is wrapped in its own TitleBarBinding. bind can
 * also be called directly on a tree that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class AcReportReasonBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReportRule;

  public AcReportReasonBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvReportRule) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvReportRule = tvReportRule;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReportReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.layout_title;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_report_rule;
      TextView tvReportRule = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRule == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of another type therefore fails
      // with ClassCastException, not with the missing-view message.
      return new AcReportReasonBinding((LinearLayout) rootView, binding_layoutTitle, recyclerView,
          tvReportRule);
    }
    // id still holds the last id tried, so the message names the first required view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
