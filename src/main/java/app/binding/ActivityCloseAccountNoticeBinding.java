/*
 * Typed references for the close-account notice layout: a nested title bar binding, an X5WebView
 * and the close-account text. inflate builds the layout detached and passes it to bind. bind
 * throws a NullPointerException naming the first child id it cannot find, and otherwise wraps the
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.X5WebView;

public final class ActivityCloseAccountNoticeBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final X5WebView webView;

  public final TextView tvCloseAccount;

  public ActivityCloseAccountNoticeBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, X5WebView webView, TextView tvCloseAccount) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.webView = webView;
    this.tvCloseAccount = tvCloseAccount;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCloseAccountNoticeBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_close_account_notice, null, false);
    return bind(root);
  }

  public static ActivityCloseAccountNoticeBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.web_view;
      // The found view is typed as X5WebView without a check, so a different view under web_view
      // would fail at this assignment with a ClassCastException.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.tv_close_account;
      TextView tvCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      return new ActivityCloseAccountNoticeBinding((LinearLayout) rootView, binding_layoutTitle, webView, tvCloseAccount);
    }
    // A message for a missing web_view, for example, carries the full resource name that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
