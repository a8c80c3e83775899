/*
 * Holds typed references to the views of the activity_c_result layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds the ten required children in a fixed order and wraps the included title bar in a
 * TitleBarBinding4. It returns an instance whose public final fields cannot be reassigned, or it
 * throws a NullPointerException naming the missing child, so callers get either a complete binding
 * or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.ListViewForScrollView;
import com.velriria.aistudent.view.MyGridView;
import androidx.viewbinding.ViewBindings;

public final class CResultBinding {
  public final LinearLayout root;

  public final MyGridView gridView;

  public final ImageView ivDifficulty;

  /**
   * A nested binding over the included title bar, not a view, so its own fields reach the bar's
   * children.
   */
  public final TitleBarBinding4 layoutTitle;

  public final ListViewForScrollView listView;

  public final TextView tvChapterTitle;

  public final TextView tvContinue;

  public final TextView tvCount;

  public final TextView tvFenNum;

  public final TextView tvItemQuestions;

  public final TextView tvTime;

  public CResultBinding(LinearLayout root, MyGridView gridView, ImageView ivDifficulty,
      TitleBarBinding4 layoutTitle, ListViewForScrollView listView, TextView tvChapterTitle,
      TextView tvContinue, TextView tvCount, TextView tvFenNum, TextView tvItemQuestions,
      TextView tvTime) {
    this.root = root;
    this.gridView = gridView;
    this.ivDifficulty = ivDifficulty;
    this.layoutTitle = layoutTitle;
    this.listView = listView;
    this.tvChapterTitle = tvChapterTitle;
    this.tvContinue = tvContinue;
    this.tvCount = tvCount;
    this.tvFenNum = tvFenNum;
    this.tvItemQuestions = tvItemQuestions;
    this.tvTime = tvTime;
  }

  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static CResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it. Attaching is left
    // false here and done below, so a caller asking to attach must pass a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_c_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CResultBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break below skips the constructor and falls to the error lines after the block, with id
    // still holding the lookup that failed. For example, if tv_count is absent, the six views
    // found before it are dropped and the message names tv_count.
    missingId: {
      id = R.id.grideview;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_difficulty;
      ImageView ivDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (ivDifficulty == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.listview;
      ListViewForScrollView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_fen_num;
      TextView tvFenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenNum == null) {
        break missingId;
      }

      id = R.id.tv_item_questions;
      TextView tvItemQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestions == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a root of the wrong type
      // surfaces as a ClassCastException rather than the missing-view message.
      return new CResultBinding((LinearLayout) rootView, gridView, ivDifficulty, binding_layoutTitle,
          listView, tvChapterTitle, tvContinue, tvCount, tvFenNum, tvItemQuestions, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
