/*
 * Holds references to the three text views of a chapter-report knowledge row, inflated from the
 * item_chapter_report_knowledge layout. inflate creates the row and passes it to bind. bind looks
 * up each child by ID and returns an instance only when all three are present; otherwise it throws
 * a NullPointerException naming the first missing ID.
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

/**
 * Immutable once built, and tied to the one row view passed to bind.
 */
public final class ItemChapterReportKnowledgeBinding {
  /**
   * The row's top-level view; bind casts it to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCountPercentage;

  @NonNull
  public final TextView tvItemClick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references without checks; bind is what guarantees they are all present.
   */
  public ItemChapterReportKnowledgeBinding(@NonNull LinearLayout root,
      @NonNull TextView tvCountPercentage, @NonNull TextView tvItemClick,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvCountPercentage = tvCountPercentage;
    this.tvItemClick = tvItemClick;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChapterReportKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterReportKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets a container such as a list supply layout params
    // without the row being added to it; setting attachToParent to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chapter_report_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterReportKnowledgeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out to the error path with id naming the absent view; reaching the
    // return means all three were found.
    missingId: {
      id = R.id.tv_count_percentage;
      TextView tvCountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPercentage == null) {
        break missingId;
      }

      id = R.id.tv_item_click;
      TextView tvItemClick = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemChapterReportKnowledgeBinding((LinearLayout) rootView, tvCountPercentage,
          tvItemClick, tvTitle);
    }
    // The full resource name, for example ending in id/tv_title, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
