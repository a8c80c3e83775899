/*
 * Binds item_diagnose_list: seven TextViews under a LinearLayout root are found by id in field
 * order and kept as final fields. inflate creates the tree with no parent; bind throws a
 * NullPointerException naming the first id it cannot find, so a holder that bind returns never has
 * a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemDiagnoseListBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvLastTime;

  public final TextView tvChapterNum;

  public final TextView tvSectionNum;

  public final TextView tvPassed;

  public final TextView tvFailed;

  public final TextView tvNotAnswer;

  /**
   * Takes views that are already resolved and checks none of them; bind is the path that checks
   * each argument for null.
   */
  public ItemDiagnoseListBinding(LinearLayout rootView, TextView tvTitle, TextView tvLastTime, TextView tvChapterNum, TextView tvSectionNum, TextView tvPassed, TextView tvFailed, TextView tvNotAnswer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvLastTime = tvLastTime;
    this.tvChapterNum = tvChapterNum;
    this.tvSectionNum = tvSectionNum;
    this.tvPassed = tvPassed;
    this.tvFailed = tvFailed;
    this.tvNotAnswer = tvNotAnswer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDiagnoseListBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_diagnose_list, null, false);
    return bind(root);
  }

  public static ItemDiagnoseListBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null: if tv_passed were missing, four views would be found, then
      // the break skips tv_failed and tv_not_answer and the message names tv_passed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_chapter_num;
      TextView tvChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNum == null) {
        break missingId;
      }

      id = R.id.tv_section_num;
      TextView tvSectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNum == null) {
        break missingId;
      }

      id = R.id.tv_passed;
      TextView tvPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvPassed == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_not_answer;
      TextView tvNotAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAnswer == null) {
        break missingId;
      }

      // Getting here means all seven lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ItemDiagnoseListBinding((LinearLayout) rootView, tvTitle, tvLastTime, tvChapterNum, tvSectionNum, tvPassed, tvFailed, tvNotAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example one ending in id/tv_passed, so the
    // failing id is visible in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
