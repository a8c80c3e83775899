/*
 * Gives typed access to the views of the task result layout: a grid, a list, an included title
 * bar, a LinearLayout container, six text views and a divider. inflate builds the tree from the
 * layout resource and passes its root to bind. bind finds the eleven children in order, wraps the
 * title bar in TitleBarBinding, and returns a binding only when every one of them is present. A
 * missing view ends binding with a NullPointerException that carries that id's resource name.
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
import com.velriria.aistudent.view.MyGridView;

public final class TaskResultBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyGridView gridview;

  /**
   * A nested binding over the included title bar, not a View. Its own fields give the bar's views.
   */
  @NonNull
  public final TitleBarBinding layoutTitle;

  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvAllContinue;

  @NonNull
  public final TextView tvCuoNum;

  @NonNull
  public final TextView tvDuiNum;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Declared as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores the given views with no checks. bind is the path that verifies each one is present
   * before calling this.
   */
  public TaskResultBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridview,
      @NonNull TitleBarBinding layoutTitle, @NonNull ListViewForScrollView listview,
      @NonNull LinearLayout llVideo, @NonNull TextView tvAllContinue, @NonNull TextView tvCuoNum,
      @NonNull TextView tvDuiNum, @NonNull TextView tvPercent, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.layoutTitle = layoutTitle;
    this.listview = listview;
    this.llVideo = llVideo;
    this.tvAllContinue = tvAllContinue;
    this.tvCuoNum = tvCuoNum;
    this.tvDuiNum = tvDuiNum;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach, so no parent layout
   * params are created for the root.
   */
  @NonNull
  public static TaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root.
    // Attaching happens afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written just before each lookup, so the id left at a break is that of the first
    // missing view. For example, if gridview is present and layout_title is absent, the message
    // names layout_title and no later view is looked up.
    missingId: {
      id = R.id.gridview;
      MyGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binding the included title bar right here means its checks run before listview and the
      // rest are looked up.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.listview;
      ListViewForScrollView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_all_continue;
      TextView tvAllContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllContinue == null) {
        break missingId;
      }

      id = R.id.tv_cuo_num;
      TextView tvCuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoNum == null) {
        break missingId;
      }

      id = R.id.tv_dui_num;
      TextView tvDuiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDuiNum == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The root cast needs a LinearLayout as
      // the layout's top element.
      return new TaskResultBinding((LinearLayout) rootView, gridview, binding_layoutTitle, listview,
          llVideo, tvAllContinue, tvCuoNum, tvDuiNum, tvPercent, tvTime, tvTitleName, viewDivider);
    }
    // getResourceName converts the id to its full name for the message, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
