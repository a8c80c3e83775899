/*
 * Wraps the layout_header_learning_point_progress view, which is exposed only through its
 * LinearLayout root and no child fields. inflate builds the view and passes it to bind, and bind
 * only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;

public final class LearningPointProgressHeaderBinding {
  @NonNull
  public final LinearLayout rootView;

  public LearningPointProgressHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningPointProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent's layout params apply without attaching; true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_header_learning_point_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningPointProgressHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path. A null argument is instead reported
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new LearningPointProgressHeaderBinding((LinearLayout) rootView);
  }
}
