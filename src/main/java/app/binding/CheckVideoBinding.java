/*
 * Wraps the activity_check_video layout: inflate parses it with no parent and hands the root to
 * bind, which finds the video_player child and binds it through VideoPlayerBinding. Both are kept
 * in final fields, and a missing child ends in a NullPointerException that names its resource, so
 * a caller gets either a complete object or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class CheckVideoBinding {
  public final LinearLayout rootView;

  public final VideoPlayerBinding videoPlayer;

  public CheckVideoBinding(LinearLayout rootView, VideoPlayerBinding videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CheckVideoBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into LayoutParams, so
    // the caller must attach getRoot() to a container itself.
    View root = inflater.inflate(R.layout.activity_check_video, null, false);
    return bind(root);
  }

  public static CheckVideoBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.video_player;
      View videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }
      VideoPlayerBinding binding_videoPlayer = VideoPlayerBinding.bind(videoPlayer);

      return new CheckVideoBinding((LinearLayout) rootView, binding_videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
