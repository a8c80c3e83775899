/*
 * Typed references for the exchange success layout: the nested title bar binding and two texts,
 * tvBack and tvSeeOrder. inflate builds the detached layout for bind. bind checks layout_title,
 * tv_back and tv_see_order in that order and throws a NullPointerException naming the first
 * missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityExchangeSucceededBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final TextView tvBack;

  public final TextView tvSeeOrder;

  /**
   * tvBack and tvSeeOrder are both TextView, so swapping them in a call compiles and wires up the
   * wrong text.
   */
  public ActivityExchangeSucceededBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, TextView tvBack, TextView tvSeeOrder) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBack = tvBack;
    this.tvSeeOrder = tvSeeOrder;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExchangeSucceededBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_exchange_succeeded, null, false);
    return bind(root);
  }

  public static ActivityExchangeSucceededBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_see_order;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        // Reached only after the title and tv_back were found; if tv_see_order is absent, id names
        // it in the message.
        break missingId;
      }

      return new ActivityExchangeSucceededBinding((LinearLayout) rootView, binding_layoutTitle, tvBack, tvSeeOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
