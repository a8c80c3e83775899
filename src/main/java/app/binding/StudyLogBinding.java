/*
 * Binds the fragment_study_log layout, whose LinearLayout root holds one X5WebView under the
 * x5webview id. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming x5webview if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.X5WebView;
import androidx.viewbinding.ViewBindings;

public final class StudyLogBinding {
  public final LinearLayout root;

  public final X5WebView webView;

  public StudyLogBinding(LinearLayout root, X5WebView webView) {
    this.root = root;
    this.webView = webView;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static StudyLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added by addView after inflation, so parent must be
   * non-null.
   */
  public static StudyLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudyLogBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.x5webview;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout passes the search
      // and fails here.
      return new StudyLogBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
