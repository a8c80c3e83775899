/*
 * Binds the knowledge video play layout, combining plain views with three nested bindings for
 * included layouts: the video player, the knowledge points block and the video content block.
 * inflate creates the layout and calls bind. bind resolves children in a fixed order and wraps
 * each included root through its own binding's bind before moving on. It builds the holder only
 * when every lookup succeeds.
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

public final class KnowledgeVideoPlayBinding {
  public final LinearLayout root;

  public final LinearLayout ivNoVideo;

  public final VideoPlayerBinding layoutVideoPlay;

  public final LinearLayout llCeping;

  /**
   * Built by RecyclerLayoutBinding.bind from the view found under ll_knowledge_points, not the raw
   * view.
   */
  public final RecyclerLayoutBinding llKnowledgePoints;

  /**
   * Built by VideoContentBinding.bind from the view found under ll_video_content.
   */
  public final VideoContentBinding llVideoContent;

  public final LinearLayout llWholeShow;

  /**
   * Same object as root, because bind passes the cast root view twice.
   */
  public final LinearLayout contentRoot;

  public final NestedScrollView scrollView;

  public final TextView tvStart;

  public KnowledgeVideoPlayBinding(LinearLayout root, LinearLayout ivNoVideo,
      VideoPlayerBinding layoutVideoPlay, LinearLayout llCeping,
      RecyclerLayoutBinding llKnowledgePoints, VideoContentBinding llVideoContent,
      LinearLayout llWholeShow, LinearLayout contentRoot, NestedScrollView scrollView,
      TextView tvStart) {
    this.root = root;
    this.ivNoVideo = ivNoVideo;
    this.layoutVideoPlay = layoutVideoPlay;
    this.llCeping = llCeping;
    this.llKnowledgePoints = llKnowledgePoints;
    this.llVideoContent = llVideoContent;
    this.llWholeShow = llWholeShow;
    this.contentRoot = contentRoot;
    this.scrollView = scrollView;
    this.tvStart = tvStart;
  }

  /**
   * Each nested bind runs as soon as its view is found. So if a later child such as tv_start is
   * missing, the three nested bindings have already been created and are then dropped when the
   * exception is thrown.
   */
  public static KnowledgeVideoPlayBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_no_video;
      LinearLayout ivNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_play;
      View layoutVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlayView == null) {
        break missingId;
      }
      VideoPlayerBinding layoutVideoPlay = VideoPlayerBinding.bind(layoutVideoPlayView);

      id = R.id.ll_ceping;
      LinearLayout llCeping = ViewBindings.findChildViewById(rootView, id);
      if (llCeping == null) {
        break missingId;
      }

      id = R.id.ll_knowledge_points;
      View llKnowledgePointsView = ViewBindings.findChildViewById(rootView, id);
      if (llKnowledgePointsView == null) {
        break missingId;
      }
      RecyclerLayoutBinding llKnowledgePoints = RecyclerLayoutBinding.bind(llKnowledgePointsView);

      id = R.id.ll_video_content;
      View llVideoContentView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoContentView == null) {
        break missingId;
      }
      VideoContentBinding llVideoContent = VideoContentBinding.bind(llVideoContentView);

      id = R.id.ll_whole_show;
      LinearLayout llWholeShow = ViewBindings.findChildViewById(rootView, id);
      if (llWholeShow == null) {
        break missingId;
      }

      LinearLayout contentRoot = (LinearLayout) rootView;
      // Taken from the com.lxj.xpopup R class, not the app's R, so the layout's scroll view must
      // use that id.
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

      // Positional arguments: contentRoot fills both root and contentRoot, and the several
      // LinearLayouts must stay in constructor order or they bind to the wrong fields.
      return new KnowledgeVideoPlayBinding(contentRoot, ivNoVideo, layoutVideoPlay,
              llCeping, llKnowledgePoints, llVideoContent, llWholeShow, contentRoot, scrollView,
              tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static KnowledgeVideoPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KnowledgeVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attaching, then added by hand. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_knowledge_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRoot() {
    return root;
  }
}
