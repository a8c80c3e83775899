/*
 * Binds the activity_student_class layout, which exposes only its root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velriria.aistudent.R;

public final class ActivityStudentClassBinding {
  public final LinearLayout rootView;

  public ActivityStudentClassBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStudentClassBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_student_class, null, false);
    return bind(root);
  }

  public static ActivityStudentClassBinding bind(View rootView) {
    // With no child lookups, this cannot throw the missing-view exception; the only failure is a
    // ClassCastException when the root is not a LinearLayout.
    return new ActivityStudentClassBinding((LinearLayout) rootView);
  }
}
