/*
 * Binds the item_text layout, whose FrameLayout root holds a QMUIRoundButton and a text view. Only
 * those two children are looked up. The container field is the root itself, so rootView and
 * container point to the same object. bind throws, naming the first missing id, rather than
 * returning a partial holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTextBinding {
  public final FrameLayout rootView;

  /**
   * The declared type is QMUIRoundButton, so the view under btn_is_show must be that class or a
   * subclass, or the cast in bind fails.
   */
  public final QMUIRoundButton btnIsShow;

  public final FrameLayout container;

  public final TextView tvNameText;

  public ItemTextBinding(FrameLayout rootView, QMUIRoundButton btnIsShow,
      FrameLayout container, TextView tvNameText) {
    this.rootView = rootView;
    this.btnIsShow = btnIsShow;
    this.container = container;
    this.tvNameText = tvNameText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_is_show;
      QMUIRoundButton btnIsShow = ViewBindings.findChildViewById(rootView, id);
      if (btnIsShow == null) {
        break missingId;
      }

      // container is not searched for by id. It is the root cast to FrameLayout, and this step
      // leaves id unchanged, so a later break still names tv_name_text.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_name_text;
      TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      // rootView and container receive the same object, so changes made through either field
      // affect one view. A non-FrameLayout root already fails at the cast above.
      return new ItemTextBinding((FrameLayout) rootView, btnIsShow, container, tvNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
