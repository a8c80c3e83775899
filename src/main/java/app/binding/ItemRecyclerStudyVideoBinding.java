/*
 * Binds a list item with an image, a clickable container, a nested RecyclerView and a title.
 * inflate requires a parent and passes the new root to bind. bind resolves the four children in a
 * fixed order and throws at the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;

public final class ItemRecyclerStudyVideoBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  /**
   * Container view found under ll_item_click; the binding only holds it, and no listener is set
   * here.
   */
  public final LinearLayout llItemClick;

  /**
   * RecyclerView nested inside each item, found under recyclerView.
   */
  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  public ItemRecyclerStudyVideoBinding(LinearLayout rootView,
      ImageView imageView, LinearLayout llItemClick,
      RecyclerView recyclerView, TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llItemClick = llItemClick;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload takes a parent; with attachToParent false, the caller adds the root
   * itself.
   */
  public static ItemRecyclerStudyVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the addView below does so only when asked, and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.item_recycler_study_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerStudyVideoBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Order is imageView, ll_item_click, recyclerView, tv_title; a missing recyclerView leaves id
    // at R.id.recyclerView, so the message names it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_item_click;
      LinearLayout llItemClick = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llItemClick == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four were found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemRecyclerStudyVideoBinding((LinearLayout) rootView, imageView, llItemClick,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
