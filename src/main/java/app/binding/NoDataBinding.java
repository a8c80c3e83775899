/*
 * Binds an empty-state block with a LinearLayout root and one text view. LearningDetailedBinding
 * and MallMoreBinding call this bind for the block they include.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class NoDataBinding {
  public final LinearLayout rootView;

  public final TextView tvNoData;

  public NoDataBinding(LinearLayout rootView, TextView tvNoData) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A failure here surfaces from the including binding's bind call, with tv_no_data as the named
   * id.
   */
  public static NoDataBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new NoDataBinding((LinearLayout) rootView, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
