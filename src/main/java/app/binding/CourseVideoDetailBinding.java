/*
 * Gives typed access to the views of the course video detail layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds each required child, hands the video
 * player child to VideoPlayerBinding, and builds the holder. Callers that already have the view
 * can call bind directly. All fields are final and set once in the constructor, so the holder
 * reflects the hierarchy as it was at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.velriria.aistudent.R;

public final class CourseVideoDetailBinding {
  public final LinearLayout root;

  public final ImageView ivBottom;

  public final ImageView ivTop;

  /**
   * Built by VideoPlayerBinding.bind from the child found under layout_video_play, not the raw
   * view itself.
   */
  public final VideoPlayerBinding layoutVideoPlay;

  public final LinearLayout llBottomView;

  public final LinearLayout llContentView;

  public final RecyclerView recyclerView;

  /**
   * Same object as root, because bind passes the cast root view for both parameters.
   */
  public final LinearLayout contentRoot;

  public final NestedScrollView scrollView;

  public final CommonTabLayout tabLayout;

  public final TextView tvBuyNow;

  public final TextView tvContent;

  public CourseVideoDetailBinding(LinearLayout root, ImageView ivBottom, ImageView ivTop,
      VideoPlayerBinding layoutVideoPlay, LinearLayout llBottomView, LinearLayout llContentView,
      RecyclerView recyclerView, LinearLayout contentRoot, NestedScrollView scrollView,
      CommonTabLayout tabLayout, TextView tvBuyNow, TextView tvContent) {
    this.root = root;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.layoutVideoPlay = layoutVideoPlay;
    this.llBottomView = llBottomView;
    this.llContentView = llContentView;
    this.recyclerView = recyclerView;
    this.contentRoot = contentRoot;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvBuyNow = tvBuyNow;
    this.tvContent = tvContent;
  }

  /**
   * One id variable is reused, so after a failed lookup it still holds the id that failed. For
   * example, if iv_bottom is found but iv_top is not, the break leaves id at R.id.iv_top and the
   * message names that resource.
   */
  public static CourseVideoDetailBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_video_play;
      View layoutVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlayView == null) {
        break missingId;
      }
      // Only reached once the included view was found, so VideoPlayerBinding.bind never gets null
      // from here.
      VideoPlayerBinding layoutVideoPlay = VideoPlayerBinding.bind(layoutVideoPlayView);

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout contentRoot = (LinearLayout) rootView;
      // This id comes from the com.lxj.xpopup R class rather than the app's R, so the layout's
      // scroll view has to carry that id.
      id = com.lxj.xpopup.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so a swapped TextView or LinearLayout
      // would compile yet wire the wrong views.
      return new CourseVideoDetailBinding(contentRoot, ivBottom, ivTop, layoutVideoPlay,
              llBottomView, llContentView, recyclerView, contentRoot, scrollView, tabLayout, tvBuyNow,
              tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CourseVideoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, then adds the view itself when asked. Passing parent still lets
    // the inflater build layout params from it. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_course_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRoot() {
    return root;
  }
}
