/*
 * Binds the item_upload_error_term_chapter layout to an ImageView, a LinearLayout, a
 * WrapRecyclerView and a TextView. inflate creates the tree and passes the root to bind, which
 * finds the four ids in order and throws a NullPointerException naming the first id missing. The
 * root itself is exposed only through root and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.WrapRecyclerView;
import androidx.viewbinding.ViewBindings;

public final class UploadErrorTermChapterBinding {
  public final LinearLayout root;

  public final ImageView ivSelect;

  public final LinearLayout llSelect;

  /**
   * Typed as WrapRecyclerView, so the view under the recyclerView id must be that class, or the
   * assignment in bind throws a ClassCastException.
   */
  public final WrapRecyclerView recyclerView;

  public final TextView tvName;

  public UploadErrorTermChapterBinding(LinearLayout root, ImageView ivSelect,
      LinearLayout llSelect, WrapRecyclerView recyclerView, TextView tvName) {
    this.root = root;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static UploadErrorTermChapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and is added to only when attachToParent is
   * true, which then requires it to be non-null.
   */
  public static UploadErrorTermChapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upload_error_term_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UploadErrorTermChapterBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. With tv_name missing, for example, iv_select,
    // ll_select and recyclerView were found, and the message still names tv_name.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new UploadErrorTermChapterBinding((LinearLayout) rootView, ivSelect, llSelect,
          recyclerView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
