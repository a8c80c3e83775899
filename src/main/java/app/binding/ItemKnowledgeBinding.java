/*
 * Wraps the item_knowledge row, a LinearLayout holding a name label, a ProgressBar and a progress
 * label. bind runs the three lookups in order and stops at the first miss. If both progress_bar
 * and tv_progress are absent, the exception names only progress_bar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemKnowledgeBinding {
  public final LinearLayout rootView;

  public final TextView tvName;

  public final ProgressBar progressBar;

  public final TextView tvProgress;

  public ItemKnowledgeBinding(LinearLayout rootView, TextView tvName, ProgressBar progressBar, TextView tvProgress) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemKnowledgeBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root's own layout_ attributes from the XML are not turned
    // into LayoutParams, and the caller must attach the root itself.
    View root = inflater.inflate(R.layout.item_knowledge, null, false);
    return bind(root);
  }

  public static ItemKnowledgeBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById is generic, so a view with this id that is not a ProgressBar fails with
      // ClassCastException on this assignment rather than producing null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemKnowledgeBinding((LinearLayout) rootView, tvName, progressBar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
