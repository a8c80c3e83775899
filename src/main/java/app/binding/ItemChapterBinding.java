/*
 * Binds item_chapter rows: inflate takes the parent the row will live in, inflates against it and
 * can add the root to it, then bind finds the title, the score text and two button TextViews.
 * Unlike the parentless inflate methods, passing the parent lets the root get layout parameters
 * that fit that container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemChapterBinding {
  public final LinearLayout rootView;

  public final TextView title;

  public final TextView scoreText;

  public final TextView firstButton;

  public final TextView secondButton;

  public ItemChapterBinding(LinearLayout rootView, TextView title, TextView scoreText, TextView firstButton, TextView secondButton) {
    this.rootView = rootView;
    this.title = title;
    this.scoreText = scoreText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate first, then add by hand. attachToParent true with a null parent fails at addView.
   */
  public static ItemChapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflater itself never attaches; the parent still supplies layout
    // params, and the flag below decides attachment.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a child id is missing, the exception is thrown after
      // the root was already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a root inflated elsewhere; it needs only the four ids below it and a
   * LinearLayout root.
   */
  public static ItemChapterBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.first_button;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new ItemChapterBinding((LinearLayout) rootView, title, scoreText, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
