/*
 * Holds typed references to the views of the chapter report layout, so callers reach its chart,
 * grid, list, three progress bars with their rows, and its text views without looking each one up.
 * The inflate overloads build the view tree from the layout resource and hand its root to bind.
 * bind finds every required child by id, wraps the included title bar in its own TitleBarBinding,
 * and builds the instance through the constructor. Lookups run in a fixed order, and the first
 * absent id stops binding with an exception naming that id, so a returned binding has no null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.ChartReportView;
import com.velriria.aistudent.view.ListViewForScrollView;
import com.velriria.aistudent.view.MyGridView;
import com.velriria.aistudent.view.RoundedRectProgressBar;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ChapterReportBinding {
  /**
   * The top-level LinearLayout of the layout. bind casts the root view to this type, so a layout
   * whose root is another view class fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ChartReportView chartview;

  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * A nested binding over the included title bar, not a View. The bar's inner views are reached
   * through its own fields.
   */
  @NonNull
  public final TitleBarBinding layoutTitle;

  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final LinearLayout llKnowledge;

  @NonNull
  public final LinearLayout llProgressbarOne;

  @NonNull
  public final LinearLayout llProgressbarThree;

  @NonNull
  public final LinearLayout llProgressbarTwo;

  @NonNull
  public final RoundedRectProgressBar progressbarOne;

  @NonNull
  public final RoundedRectProgressBar progressbarThree;

  @NonNull
  public final RoundedRectProgressBar progressbarTwo;

  @NonNull
  public final TextView tvClearance;

  @NonNull
  public final TextView tvFenNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWeakKnowledge;

  /**
   * Stores the views as given and checks nothing. Only bind makes sure each argument is non-null
   * and comes from the same tree.
   */
  public ChapterReportBinding(@NonNull LinearLayout root, @NonNull ChartReportView chartview,
      @NonNull MyGridView gridview, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TitleBarBinding layoutTitle, @NonNull ListViewForScrollView listview,
      @NonNull LinearLayout llKnowledge, @NonNull LinearLayout llProgressbarOne,
      @NonNull LinearLayout llProgressbarThree, @NonNull LinearLayout llProgressbarTwo,
      @NonNull RoundedRectProgressBar progressbarOne,
      @NonNull RoundedRectProgressBar progressbarThree,
      @NonNull RoundedRectProgressBar progressbarTwo, @NonNull TextView tvClearance,
      @NonNull TextView tvFenNum, @NonNull TextView tvOne, @NonNull TextView tvSubmit,
      @NonNull TextView tvThree, @NonNull TextView tvTime, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTwo, @NonNull TextView tvWeakKnowledge) {
    this.root = root;
    this.chartview = chartview;
    this.gridview = gridview;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutTitle = layoutTitle;
    this.listview = listview;
    this.llKnowledge = llKnowledge;
    this.llProgressbarOne = llProgressbarOne;
    this.llProgressbarThree = llProgressbarThree;
    this.llProgressbarTwo = llProgressbarTwo;
    this.progressbarOne = progressbarOne;
    this.progressbarThree = progressbarThree;
    this.progressbarTwo = progressbarTwo;
    this.tvClearance = tvClearance;
    this.tvFenNum = tvFenNum;
    this.tvOne = tvOne;
    this.tvSubmit = tvSubmit;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTotalNum = tvTotalNum;
    this.tvTwo = tvTwo;
    this.tvWeakKnowledge = tvWeakKnowledge;
  }

  /**
   * Returns the same object that was handed to bind as the root, for use with setContentView or
   * for adding to a container.
   */
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater does not turn the root's layout_*
   * attributes from the XML into layout params, so they take effect only once a parent supplies
   * params.
   */
  @NonNull
  public static ChapterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, even when attachToParent is true. The
    // parent only supplies matching layout params, and bind always receives the layout's own root
    // rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_chapter_report, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top element of this layout, whether it was inflated here or elsewhere.
   * Every child is resolved beneath it.
   */
  @NonNull
  public static ChapterReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // that view's id. For example, if the chart view exists but the grid view does not, id equals
    // R.id.gridview at the break, and no later view is looked up.
    missingId: {
      id = R.id.chartview;
      // findChildViewById searches the views below rootView, not rootView itself.
      ChartReportView chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = R.id.gridview;
      MyGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title bar is bound right after it is found, so whatever TitleBarBinding.bind
      // checks runs before the remaining views here are looked up.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.listview;
      ListViewForScrollView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_knowledge;
      LinearLayout llKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (llKnowledge == null) {
        break missingId;
      }

      id = R.id.ll_progressbar_one;
      LinearLayout llProgressbarOne = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbarOne == null) {
        break missingId;
      }

      id = R.id.ll_progressbar_three;
      LinearLayout llProgressbarThree = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbarThree == null) {
        break missingId;
      }

      id = R.id.ll_progressbar_two;
      LinearLayout llProgressbarTwo = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbarTwo == null) {
        break missingId;
      }

      id = R.id.progressbar_one;
      RoundedRectProgressBar progressbarOne = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOne == null) {
        break missingId;
      }

      id = R.id.progressbar_three;
      RoundedRectProgressBar progressbarThree = ViewBindings.findChildViewById(rootView, id);
      if (progressbarThree == null) {
        break missingId;
      }

      id = R.id.progressbar_two;
      RoundedRectProgressBar progressbarTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTwo == null) {
        break missingId;
      }

      id = R.id.tv_clearance;
      TextView tvClearance = ViewBindings.findChildViewById(rootView, id);
      if (tvClearance == null) {
        break missingId;
      }

      id = R.id.tv_fen_num;
      TextView tvFenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_weak_knowledge;
      TextView tvWeakKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakKnowledge == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast assumes the layout's top element is a
      // LinearLayout.
      return new ChapterReportBinding((LinearLayout) rootView, chartview, gridview, ivLeft, ivRight,
          binding_layoutTitle, listview, llKnowledge, llProgressbarOne, llProgressbarThree,
          llProgressbarTwo, progressbarOne, progressbarThree, progressbarTwo, tvClearance,
          tvFenNum, tvOne, tvSubmit, tvThree, tvTime, tvTotalNum, tvTwo, tvWeakKnowledge);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view ends binding here, so no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
