/*
 * Binds the fragment_new_increase_chapter layout, whose root is a LinearLayout. The same root is
 * exposed under two names, rootView and contentLayout. The other bound views are a list, a chapter
 * title text, a last-score text, a report text and a submit text. inflate creates the tree and
 * bind resolves the child views. The first missing child aborts with a NullPointerException naming
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNewIncreaseChapterBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * contentLayout is the root itself, set from the same cast as rootView. Changes through either
   * field affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvLastScore;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSubmit;

  public FragmentNewIncreaseChapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvChapterTitle, @NonNull TextView tvLastScore, @NonNull TextView tvReport,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvChapterTitle = tvChapterTitle;
    this.tvLastScore = tvLastScore;
    this.tvReport = tvReport;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewIncreaseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root keeps no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewIncreaseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_increase_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewIncreaseChapterBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before ids are checked.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This id is spelled recyclerView, unlike the snake_case ids below. RecyclerLayoutBinding
      // uses the same id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_score;
      TextView tvLastScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScore == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is cast a second time here. The result is the same object already held in
      // contentLayout.
      return new FragmentNewIncreaseChapterBinding((LinearLayout) rootView, contentLayout,
          recyclerView, tvChapterTitle, tvLastScore, tvReport, tvSubmit);
    }
    // id holds the first id whose lookup returned null, and it becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
