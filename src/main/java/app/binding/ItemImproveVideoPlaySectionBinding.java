/*
 * Holds references to the views of a video-section row inflated from the
 * item_improve_video_play_section layout. inflate creates the row and passes it to bind. bind
 * finds a nested list, a clickable container and two text views in that order. It returns an
 * instance only if all four exist and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.ListViewForScrollView;

/**
 * Immutable after construction, and each instance refers to one inflated row.
 */
public final class ItemImproveVideoPlaySectionBinding {
  /**
   * The row root; bind casts it to LinearLayout, so the layout's top-level element must be that
   * type.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as the custom ListViewForScrollView type, so the view with ID listview in this layout
   * must be of that class.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final LinearLayout llItemClick;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Stores the given references as they are; bind is the path that checks that each exists.
   */
  public ItemImproveVideoPlaySectionBinding(@NonNull LinearLayout root,
      @NonNull ListViewForScrollView listView, @NonNull LinearLayout llItemClick,
      @NonNull TextView tvMaster, @NonNull TextView tvVideoName) {
    this.root = root;
    this.listView = listView;
    this.llItemClick = llItemClick;
    this.tvMaster = tvMaster;
    this.tvVideoName = tvVideoName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImproveVideoPlaySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImproveVideoPlaySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_improve_video_play_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImproveVideoPlaySectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup jumps to the error path with id still holding the missing view's ID; the
    // return runs only after all four lookups succeed.
    missingId: {
      id = R.id.listview;
      // The assignment relies on the found view being a ListViewForScrollView; a plain list with
      // this ID would fail the type check at runtime.
      ListViewForScrollView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_item_click;
      LinearLayout llItemClick = ViewBindings.findChildViewById(rootView, id);
      if (llItemClick == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemImproveVideoPlaySectionBinding((LinearLayout) rootView, listView, llItemClick,
          tvMaster, tvVideoName);
    }
    // The full resource name, for example ending in id/tv_master, becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
