/*
 * Binds a layout consisting of a LinearLayout root and a RecyclerView with the id recyclerView.
 * Only bind is offered, so the caller supplies a root that was already inflated. The root is
 * exposed twice, as rootView and as contentLayout. A missing list throws a NullPointerException
 * naming the id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * contentLayout and rootView refer to the same LinearLayout. Both come from casting the view
   * passed to bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    // This cast happens before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException without reaching the missing-id message.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The lookup searches below rootView. A RecyclerView placed as the root itself would not be
      // found and would be reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerLayoutBinding((LinearLayout) rootView, contentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
