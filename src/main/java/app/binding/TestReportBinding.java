/*
 * Binds the activity_test_report screen, a LinearLayout root holding an included title layout and
 * a RecyclerView. inflate builds the tree and passes it to bind. bind finds the title include and
 * wraps it with TitleBarBinding4, then finds the RecyclerView, and builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class TestReportBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding4 layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewReportList;

  public TestReportBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding4 layoutTitle,
      @NonNull RecyclerView recyclerViewReportList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerViewReportList = recyclerViewReportList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using the parent's layout params.
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestReportBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      View layoutTitle1;
      layoutTitle1 = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle1 == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // Anything thrown by TitleBarBinding4.bind propagates at once, so the report list lookup is
      // skipped in that case.
      TitleBarBinding4 layoutTitle = TitleBarBinding4.bind(layoutTitle1);

      // findChildViewById searches only under rootView, so a recyclerView_report_list id in
      // another part of the window cannot match.
      RecyclerView recyclerViewReportList = ViewBindings.findChildViewById(rootView, R.id.recyclerView_report_list);
      if (recyclerViewReportList == null) {
        id = R.id.recyclerView_report_list;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TestReportBinding((LinearLayout) rootView, layoutTitle, recyclerViewReportList);
    }
    // For example, a missing recyclerView_report_list gives a message ending in
    // id/recyclerView_report_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
