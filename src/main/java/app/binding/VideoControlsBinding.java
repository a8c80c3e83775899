/*
 * Binds an existing video control overlay whose RelativeLayout root contains sixteen required
 * children. These are a title bar, a control panel, a play/pause image, the play, loading, pause,
 * network-hint, cover, hint and mask layouts, and a bottom bar. The rest are the current-time
 * text, a seek bar, the total-time text, a definition text and a full-screen image. There is no
 * inflate method, so callers pass bind a view they already hold. bind resolves every child in
 * declaration order and throws a NullPointerException naming the first missing id, so a returned
 * binding has all sixteen fields set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class VideoControlsBinding {
  public final RelativeLayout rootView;

  /**
   * Several fields are looked up under ids whose names differ from the field names, so searching
   * the layout by field name will not find them; the mapping lives in bind.
   */
  public final LinearLayout layoutTitleBar;

  public final LinearLayout layoutControlPanel;

  public final ImageView ivPlayPause;

  public final LinearLayout layoutPlay;

  public final LinearLayout layoutLoading;

  public final LinearLayout layoutPause;

  public final LinearLayout layoutNetworkHint;

  public final LinearLayout layoutCover;

  public final LinearLayout layoutHint;

  public final LinearLayout layoutMask;

  public final LinearLayout layoutBottomBar;

  public final TextView tvCurrentTime;

  public final SeekBar seekBar;

  public final TextView tvTotalTime;

  public final TextView tvDefinition;

  public final ImageView ivFullScreen;

  public VideoControlsBinding(RelativeLayout rootView, LinearLayout layoutTitleBar, LinearLayout layoutControlPanel, ImageView ivPlayPause, LinearLayout layoutPlay, LinearLayout layoutLoading, LinearLayout layoutPause, LinearLayout layoutNetworkHint, LinearLayout layoutCover, LinearLayout layoutHint, LinearLayout layoutMask, LinearLayout layoutBottomBar, TextView tvCurrentTime, SeekBar seekBar, TextView tvTotalTime, TextView tvDefinition, ImageView ivFullScreen) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutControlPanel = layoutControlPanel;
    this.ivPlayPause = ivPlayPause;
    this.layoutPlay = layoutPlay;
    this.layoutLoading = layoutLoading;
    this.layoutPause = layoutPause;
    this.layoutNetworkHint = layoutNetworkHint;
    this.layoutCover = layoutCover;
    this.layoutHint = layoutHint;
    this.layoutMask = layoutMask;
    this.layoutBottomBar = layoutBottomBar;
    this.tvCurrentTime = tvCurrentTime;
    this.seekBar = seekBar;
    this.tvTotalTime = tvTotalTime;
    this.tvDefinition = tvDefinition;
    this.ivFullScreen = ivFullScreen;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoControlsBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // layoutTitleBar is read from iv_video_onbackgressed, which the layout must declare as a
      // LinearLayout; the assignment throws ClassCastException otherwise.
      id = R.id.iv_video_onbackgressed;
      LinearLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.layout_control_panel;
      LinearLayout layoutControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlPanel == null) {
        break missingId;
      }

      // ivPlayPause is bound to the id iv_video_pause.
      id = R.id.iv_video_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      // The play, loading, pause, network-hint, cover, hint and mask layouts are all required;
      // removing any one from the layout makes bind throw rather than return a binding with a null
      // field.
      id = R.id.layout_play;
      LinearLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_pause;
      LinearLayout layoutPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPause == null) {
        break missingId;
      }

      id = R.id.layout_network_hint;
      LinearLayout layoutNetworkHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkHint == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      LinearLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      LinearLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      // layoutBottomBar is bound to tv_video_rate_speed, which the layout must declare as a
      // LinearLayout.
      id = R.id.tv_video_rate_speed;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // tvDefinition reads tv_video_rate, and ivFullScreen below reads iv_video_fill; renaming
      // either id in the layout means changing these lookups too.
      id = R.id.tv_video_rate;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.iv_video_fill;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      // The sixteen arguments are positional and ten of them are LinearLayouts, so a swapped pair
      // compiles silently and binds the wrong layouts.
      return new VideoControlsBinding((RelativeLayout) rootView, layoutTitleBar, layoutControlPanel, ivPlayPause, layoutPlay, layoutLoading, layoutPause, layoutNetworkHint, layoutCover, layoutHint, layoutMask, layoutBottomBar, tvCurrentTime, seekBar, tvTotalTime, tvDefinition, ivFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
