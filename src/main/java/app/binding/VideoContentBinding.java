/*
 * Binds an existing LinearLayout holding a title, a play-count text and two ListViewForScrollView
 * lists, one under rv_video_list and one under rv_more_list. There is no inflate method, so
 * callers pass bind a view they already hold. bind looks the four children up in order and either
 * returns a binding with all of them set or throws a NullPointerException naming the first absent
 * id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.ListViewForScrollView;

public final class VideoContentBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvPlayCount;

  /**
   * Both list fields share one type, so swapping the two ids in bind would still compile but wire
   * each field to the other list.
   */
  public final ListViewForScrollView rvVideoList;

  public final ListViewForScrollView rvMoreList;

  public VideoContentBinding(LinearLayout rootView, TextView tvTitle, TextView tvPlayCount, ListViewForScrollView rvVideoList, ListViewForScrollView rvMoreList) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPlayCount = tvPlayCount;
    this.rvVideoList = rvVideoList;
    this.rvMoreList = rvMoreList;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoContentBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      // The generic lookup is cast to ListViewForScrollView on assignment, so a view of another
      // class under this id throws ClassCastException.
      ListViewForScrollView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.rv_more_list;
      ListViewForScrollView rvMoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreList == null) {
        break missingId;
      }

      return new VideoContentBinding((LinearLayout) rootView, tvTitle, tvPlayCount, rvVideoList, rvMoreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
