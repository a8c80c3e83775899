/*
 * Binds the item_question layout: a LinearLayout root containing a clickable inner LinearLayout,
 * an icon and a number label. bind resolves click_area, icon_view and number_text in that order.
 * It either returns all three with the root or throws a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemQuestionBinding {
  public final LinearLayout rootView;

  /**
   * Found among rootView's descendants only, so it is a view distinct from rootView itself.
   */
  public final LinearLayout clickArea;

  public final ImageView iconView;

  public final TextView numberText;

  public ItemQuestionBinding(LinearLayout rootView, LinearLayout clickArea, ImageView iconView, TextView numberText) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.iconView = iconView;
    this.numberText = numberText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQuestionBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_question, null, false);
    return bind(root);
  }

  public static ItemQuestionBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.click_area;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The root cast is not checked by the lookups above, so a non-LinearLayout root fails here
      // with ClassCastException after all three children were found.
      return new ItemQuestionBinding((LinearLayout) rootView, clickArea, iconView, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
