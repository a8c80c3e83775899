/*
 * Wraps the item_video layout, a LinearLayout with a title TextView and a watch-time TextView, in
 * typed fields. inflate builds the tree with no parent and passes it to bind, which looks up
 * tv_title then tv_watch_time and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class VideoItemBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvWatchTime;

  public VideoItemBinding(LinearLayout rootView, TextView tvTitle, TextView tvWatchTime) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvWatchTime = tvWatchTime;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoItemBinding inflate(LayoutInflater inflater) {
    // The null parent leaves the root detached, so the caller must add getRoot() to its container.
    View root = inflater.inflate(R.layout.item_video, null, false);
    return bind(root);
  }

  public static VideoItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_time;
      TextView tvWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new VideoItemBinding((LinearLayout) rootView, tvTitle, tvWatchTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
