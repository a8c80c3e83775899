/*
 * Holds the views of the item_strategy row: an icon, a title, a points label and an action view
 * typed as TextView, all under a LinearLayout. bind fetches the four children in order and builds
 * the binding only when every one is found. Otherwise it throws a NullPointerException that names
 * the first missing id. inflate inflates item_strategy without a parent and passes the result to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemStrategyBinding {
  public final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  public final TextView tvPoints;

  /**
   * Declared as TextView, so the view with the btn_action id may be a TextView or any subclass of
   * it, such as Button.
   */
  public final TextView btnAction;

  public ItemStrategyBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle, TextView tvPoints, TextView btnAction) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvPoints = tvPoints;
    this.btnAction = btnAction;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStrategyBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_strategy, null, false);
    return bind(root);
  }

  public static ItemStrategyBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // With iv_icon absent, the three later lookups never run and the message names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      return new ItemStrategyBinding((LinearLayout) rootView, ivIcon, tvTitle, tvPoints, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
