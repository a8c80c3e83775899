/*
 * Typed references for the close-account success layout: the nested title bar binding and the back
 * button text. bind looks up layout_title, then btn_back, and throws a NullPointerException naming
 * whichever is missing first. inflate supplies a newly built, detached root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityCloseAccountSuccessBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final TextView btnBack;

  public ActivityCloseAccountSuccessBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, TextView btnBack) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.btnBack = btnBack;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCloseAccountSuccessBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_close_account_success, null, false);
    return bind(root);
  }

  public static ActivityCloseAccountSuccessBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.btn_back;
      // btn_back is typed as TextView here, so any TextView subclass under that id is accepted.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to LinearLayout and wrapped.
      return new ActivityCloseAccountSuccessBinding((LinearLayout) rootView, binding_layoutTitle, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
