/*
 * Binds the item_knowledge_video row: index, title and hits labels plus a check image under a
 * LinearLayout. bind looks up tv_index, tv_title, tv_hits and iv_check in that order. It returns a
 * binding when all four exist and otherwise throws a NullPointerException naming the first id not
 * found. inflate creates the row with no parent and forwards it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class KnowledgeVideoItemBinding {
  public final LinearLayout rootView;

  public final TextView tvIndex;

  public final TextView tvTitle;

  public final TextView tvHits;

  /**
   * An ImageView; a view with the iv_check id of another class makes bind throw ClassCastException
   * at its lookup rather than the missing-view error.
   */
  public final ImageView ivCheck;

  public KnowledgeVideoItemBinding(LinearLayout rootView, TextView tvIndex, TextView tvTitle, TextView tvHits, ImageView ivCheck) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
    this.tvHits = tvHits;
    this.ivCheck = ivCheck;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static KnowledgeVideoItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_knowledge_video, null, false);
    return bind(root);
  }

  public static KnowledgeVideoItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_hits;
      TextView tvHits = ViewBindings.findChildViewById(rootView, id);
      if (tvHits == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new KnowledgeVideoItemBinding((LinearLayout) rootView, tvIndex, tvTitle, tvHits, ivCheck);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
