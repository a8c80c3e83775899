/*
 * Binds the X5 web view screen, whose RelativeLayout root holds a keyboard-input include, a title
 * include and an X5WebView. inflate creates the tree and hands it to bind. bind builds the two
 * nested bindings, resolves the web view by id and throws at the first missing child. layoutRoot
 * takes no lookup because it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.X5WebView;

public final class ActivityX5WebViewBinding {
  public final RelativeLayout rootView;

  public final KeyboardInputBinding layoutKeyboardInput;

  public final LayoutTitleBinding layoutTitle;

  /**
   * Refers to the same object as rootView, as bind assigns it from the root cast.
   */
  public final RelativeLayout layoutRoot;

  /**
   * Custom web view type; bind returns it as found under x5webview, with no further setup.
   */
  public final X5WebView x5WebView;

  public ActivityX5WebViewBinding(RelativeLayout rootView,
      KeyboardInputBinding layoutKeyboardInput, LayoutTitleBinding layoutTitle,
      RelativeLayout layoutRoot, X5WebView x5WebView) {
    this.rootView = rootView;
    this.layoutKeyboardInput = layoutKeyboardInput;
    this.layoutTitle = layoutTitle;
    this.layoutRoot = layoutRoot;
    this.x5WebView = x5WebView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  public static ActivityX5WebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityX5WebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_x5_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityX5WebViewBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Lookup order is layout_keyboard_input, layout_title, then x5webview; a missing web view
    // leaves id at R.id.x5webview, and the message names it.
    missingId: {
      id = R.id.layout_keyboard_input;
      View layoutKeyboardInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboardInput == null) {
        break missingId;
      }
      KeyboardInputBinding binding_layoutKeyboardInput = KeyboardInputBinding.bind(layoutKeyboardInput);

      id = R.id.layout_title;
      View layoutTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // Takes no id check: the root is cast directly, so a non-RelativeLayout root throws
      // ClassCastException here before the web view is looked up.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.x5webview;
      X5WebView x5WebView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (x5WebView == null) {
        break missingId;
      }

      return new ActivityX5WebViewBinding((RelativeLayout) rootView,
          binding_layoutKeyboardInput, binding_layoutTitle, layoutRoot, x5WebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
