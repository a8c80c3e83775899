/*
 * Gives typed access to the views of one list item: a clickable row, an ArcProgressCheck progress
 * view, a nested RecyclerView, text views for last difficulty, score and title, and a divider.
 * inflate builds the item layout and passes its root to bind. bind finds the seven children in the
 * same order as the fields and throws on the first missing one, naming its id. A returned binding
 * therefore never holds a null field.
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
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.progress.ArcProgressCheck;

public final class IncreaseCepingItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemClick;

  @NonNull
  public final ArcProgressCheck progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLastDifficulty;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewDivider;

  public IncreaseCepingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemClick, @NonNull ArcProgressCheck progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLastDifficulty,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llItemClick = llItemClick;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvLastDifficulty = tvLastDifficulty;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseCepingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is then appended after the
   * parent's existing children.
   */
  @NonNull
  public static IncreaseCepingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_increase_ceping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseCepingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so when a lookup yields null, the break leaves the
    // matching id for the error message.
    missingId: {
      id = R.id.ll_item_click;
      LinearLayout llItemClick = ViewBindings.findChildViewById(rootView, id);
      if (llItemClick == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ArcProgressCheck progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The inner RecyclerView is only located here. Nothing in this class sets its adapter or
      // layout manager.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_last_difficulty;
      TextView tvLastDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached when all seven views are present. The root cast requires a LinearLayout at
      // the top of the item layout.
      return new IncreaseCepingItemBinding((LinearLayout) rootView, llItemClick, progressBar,
          recyclerView, tvLastDifficulty, tvScore, tvTitle, viewDivider);
    }
    // getResourceName yields the full package:type/entry name of the missing id, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
