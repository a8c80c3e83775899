/*
 * Binds the activity_x5_web_view_game layout, whose root is a RelativeLayout rather than a
 * LinearLayout. bind resolves a project X5WebView, a back image and an included keyboard-input
 * layout, which it wraps in KeyboardInputBinding. It throws naming the first missing id, and
 * inflate feeds a detached tree into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.X5WebView;

public final class ActivityX5WebViewGameBinding {
  /**
   * Unlike the other screens, this root is a RelativeLayout, and both getRoot and the cast in bind
   * use that type.
   */
  public final RelativeLayout rootView;

  public final X5WebView x5WebView;

  public final ImageView ivBackPressed;

  /**
   * Nested binding for the included keyboard layout; its children are resolved by
   * KeyboardInputBinding.bind.
   */
  public final KeyboardInputBinding layoutKeyboardInput;

  public ActivityX5WebViewGameBinding(RelativeLayout rootView, X5WebView x5WebView, ImageView ivBackPressed, KeyboardInputBinding layoutKeyboardInput) {
    this.rootView = rootView;
    this.x5WebView = x5WebView;
    this.ivBackPressed = ivBackPressed;
    this.layoutKeyboardInput = layoutKeyboardInput;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityX5WebViewGameBinding inflate(LayoutInflater inflater) {
    // The tree has no parent, so the caller must attach getRoot().
    View root = inflater.inflate(R.layout.activity_x5_web_view_game, null, false);
    return bind(root);
  }

  public static ActivityX5WebViewGameBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.x5_web_view;
      // The generic lookup casts to X5WebView, so a view of another class under this id fails with
      // ClassCastException.
      X5WebView x5WebView = ViewBindings.findChildViewById(rootView, id);
      if (x5WebView == null) {
        break missingId;
      }

      id = R.id.iv_back_pressed;
      ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.layout_keyboard_input;
      View layoutKeyboardInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboardInput == null) {
        break missingId;
      }
      // Bound last, so a view missing inside the keyboard layout is reported only after the web
      // view and the back button were found.
      KeyboardInputBinding binding_layoutKeyboardInput = KeyboardInputBinding.bind(layoutKeyboardInput);

      // The root must be a RelativeLayout; a LinearLayout root would throw here.
      return new ActivityX5WebViewGameBinding((RelativeLayout) rootView, x5WebView, ivBackPressed, binding_layoutKeyboardInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
