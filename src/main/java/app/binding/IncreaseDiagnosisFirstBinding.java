/*
 * Binds the item_increase_diagnosis_first layout, a LinearLayout root with two TextView children
 * kept as final fields. inflate creates the view and passes it to bind. bind looks up tv_title and
 * then tv_total_num and builds the binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class IncreaseDiagnosisFirstBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  public IncreaseDiagnosisFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseDiagnosisFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseDiagnosisFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens through addView below, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_increase_diagnosis_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseDiagnosisFirstBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // If both ids are absent, the message names only tv_title, because the search stops at the
      // first failure.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, R.id.tv_total_num);
      if (tvTotalNum == null) {
        id = R.id.tv_total_num;
        break missingId;
      }

      // The cast requires a LinearLayout root; anything else throws ClassCastException.
      return new IncreaseDiagnosisFirstBinding((LinearLayout) rootView, tvTitle, tvTotalNum);
    }
    // For example, a missing tv_total_num gives a message ending in id/tv_total_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
