/*
 * Typed references for the exchange instructions layout, which binds only the nested title bar.
 * bind either returns the binding over the LinearLayout root or throws a NullPointerException
 * naming layout_title, the one id it checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityExchangeInstructionsBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public ActivityExchangeInstructionsBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExchangeInstructionsBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned root.
    View root = inflater.inflate(R.layout.activity_exchange_instructions, null, false);
    return bind(root);
  }

  public static ActivityExchangeInstructionsBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // Once the title is found, nothing else is looked up before the binding is returned.
      return new ActivityExchangeInstructionsBinding((LinearLayout) rootView, binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
