/*
 * Gives typed field access to the views of the activity_homework_video layout. Two of its children
 * are wrapped in their own bindings, VideoPlayerBinding and VideoContentBinding. bind finds each
 * required child in order and builds the nested bindings as their views are found. It exposes the
 * root twice, as rootView and rootLayout, and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class HomeworkVideoBinding {
  /**
   * Holds the same LinearLayout object as rootLayout; bind passes one reference to both
   * parameters.
   */
  public final LinearLayout rootView;

  public final VideoPlayerBinding layoutVideoPlay;

  public final LinearLayout llCeping;

  public final VideoContentBinding llVideoContent;

  public final LinearLayout llWholeShow;

  public final LinearLayout rootLayout;

  public final NestedScrollView scrollView;

  public final TextView tvStart;

  public HomeworkVideoBinding(LinearLayout rootView, VideoPlayerBinding layoutVideoPlay,
      LinearLayout llCeping, VideoContentBinding llVideoContent, LinearLayout llWholeShow,
      LinearLayout rootLayout, NestedScrollView scrollView, TextView tvStart) {
    this.rootView = rootView;
    this.layoutVideoPlay = layoutVideoPlay;
    this.llCeping = llCeping;
    this.llVideoContent = llVideoContent;
    this.llWholeShow = llWholeShow;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvStart = tvStart;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeworkVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeworkVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent serves only for layout params; attaching happens afterwards when requested, and
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_homework_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeworkVideoBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_video_play;
      View layoutVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlay == null) {
        break missingId;
      }
      // The player subview is bound as soon as it is found; anything VideoPlayerBinding.bind
      // throws ends this method before the later views are checked.
      VideoPlayerBinding binding_layoutVideoPlay = VideoPlayerBinding.bind(layoutVideoPlay);

      id = R.id.ll_ceping;
      LinearLayout llCeping = ViewBindings.findChildViewById(rootView, id);
      if (llCeping == null) {
        break missingId;
      }

      id = R.id.ll_video_content;
      View llVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (llVideoContent == null) {
        break missingId;
      }
      // The video content view is looked up as a plain View and then wrapped in its own binding,
      // which becomes llVideoContent.
      VideoContentBinding binding_llVideoContent = VideoContentBinding.bind(llVideoContent);

      id = R.id.ll_whole_show;
      LinearLayout llWholeShow = ViewBindings.findChildViewById(rootView, id);
      if (llWholeShow == null) {
        break missingId;
      }

      // This cast runs only after three lookups have succeeded, so a missing child among them is
      // reported before a root of the wrong type throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // This id comes from com.lxj.xpopup's resource class rather than the app's R, so the
      // layout's NestedScrollView must carry that library id for the lookup to find it.
      id = com.lxj.xpopup.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so both fields refer to one
      // view.
      return new HomeworkVideoBinding(rootLayout, binding_layoutVideoPlay, llCeping,
          binding_llVideoContent, llWholeShow, rootLayout, scrollView, tvStart);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
