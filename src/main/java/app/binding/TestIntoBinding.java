/*
 * Binds the activity_test_into screen. Its LinearLayout root holds an included title layout, a
 * LinearLayout, a RecyclerView and three QMUIRoundButton views, all kept as final fields. inflate
 * builds the tree and passes it to bind. bind finds the title include and wraps it with
 * TitleBarBinding4, then resolves the other five ids in order. It either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class TestIntoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding4 layoutTitle;

  /**
   * Held as a plain LinearLayout, not an included binding, so its own children cannot be reached
   * through this class.
   */
  @NonNull
  public final LinearLayout lnNoDate;

  @NonNull
  public final RecyclerView recyclerViewTest;

  /**
   * The three tv-prefixed fields are QMUIRoundButton views, not TextView. The declared type
   * decides the cast in bind, so the layout must use that class or a subclass.
   */
  @NonNull
  public final QMUIRoundButton tvTestClasses;

  @NonNull
  public final QMUIRoundButton tvTestSubjects;

  @NonNull
  public final QMUIRoundButton tvTime;

  public TestIntoBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding4 layoutTitle,
      @NonNull LinearLayout lnNoDate, @NonNull RecyclerView recyclerViewTest,
      @NonNull QMUIRoundButton tvTestClasses, @NonNull QMUIRoundButton tvTestSubjects,
      @NonNull QMUIRoundButton tvTime) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.lnNoDate = lnNoDate;
    this.recyclerViewTest = recyclerViewTest;
    this.tvTestClasses = tvTestClasses;
    this.tvTestSubjects = tvTestSubjects;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestIntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_test_into, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestIntoBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      View layoutTitle1;
      layoutTitle1 = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle1 == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // Anything TitleBarBinding4.bind throws propagates at once, before ln_no_date or any later
      // id is looked up.
      TitleBarBinding4 layoutTitle = TitleBarBinding4.bind(layoutTitle1);

      LinearLayout lnNoDate = ViewBindings.findChildViewById(rootView, R.id.ln_no_date);
      if (lnNoDate == null) {
        id = R.id.ln_no_date;
        break missingId;
      }

      RecyclerView recyclerViewTest = ViewBindings.findChildViewById(rootView, R.id.recyclerView_test);
      if (recyclerViewTest == null) {
        id = R.id.recyclerView_test;
        break missingId;
      }

      // The three button lookups run in field order. If tv_test_subjects and tv_time are both
      // missing, only tv_test_subjects is reported.
      QMUIRoundButton tvTestClasses = ViewBindings.findChildViewById(rootView, R.id.tv_test_classes);
      if (tvTestClasses == null) {
        id = R.id.tv_test_classes;
        break missingId;
      }

      QMUIRoundButton tvTestSubjects = ViewBindings.findChildViewById(rootView, R.id.tv_test_subjects);
      if (tvTestSubjects == null) {
        id = R.id.tv_test_subjects;
        break missingId;
      }

      QMUIRoundButton tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all six children were found.
      return new TestIntoBinding((LinearLayout) rootView, layoutTitle, lnNoDate, recyclerViewTest,
          tvTestClasses, tvTestSubjects, tvTime);
    }
    // For example, a missing tv_time, the last lookup, gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
