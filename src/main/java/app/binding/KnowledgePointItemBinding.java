/*
 * Gives typed access to the item_knowledge_point row: a knowledge name label, a video icon, a
 * wrong-count label and an update-time label inside a LinearLayout. bind locates the four children
 * in that order and returns a binding holding them with the root. On the first lookup that yields
 * null, it throws a NullPointerException naming that id. inflate inflates the layout without a
 * parent and defers to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class KnowledgePointItemBinding {
  public final LinearLayout rootView;

  public final TextView tvKnowledgeName;

  public final ImageView ivVideo;

  public final TextView tvWrongCount;

  public final TextView tvUpdateTime;

  public KnowledgePointItemBinding(LinearLayout rootView, TextView tvKnowledgeName, ImageView ivVideo, TextView tvWrongCount, TextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvKnowledgeName = tvKnowledgeName;
    this.ivVideo = ivVideo;
    this.tvWrongCount = tvWrongCount;
    this.tvUpdateTime = tvUpdateTime;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static KnowledgePointItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_knowledge_point, null, false);
    return bind(root);
  }

  public static KnowledgePointItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // A missing view ends the search at once. With iv_video absent, tv_wrong_count and
    // tv_update_time are never looked up and the message names iv_video.
    missingId: {
      id = R.id.tv_knowledge_name;
      TextView tvKnowledgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeName == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root is cast after all four lookups, so a non-LinearLayout root throws
      // ClassCastException only once every child was found.
      return new KnowledgePointItemBinding((LinearLayout) rootView, tvKnowledgeName, ivVideo, tvWrongCount, tvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
