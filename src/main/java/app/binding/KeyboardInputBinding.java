/*
 * Wraps a root view as a LinearLayout with no child lookups and no inflate method; bind fails with
 * ClassCastException if the root is another type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class KeyboardInputBinding {
  public final LinearLayout rootView;

  public KeyboardInputBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static KeyboardInputBinding bind(View rootView) {
    return new KeyboardInputBinding((LinearLayout) rootView);
  }
}
