/*
 * Binds a library list item: a LinearLayout root that contains an inner LinearLayout, title and
 * info texts, and a status image. inflate creates it from item_library with no parent. bind
 * resolves the four children in order and throws with the first absent id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class LibraryItemBinding {
  public final LinearLayout rootView;

  /**
   * A separate child found by ll_item_click. findChildViewById searches the root's children and
   * never the root itself, so this field is always a view distinct from rootView.
   */
  public final LinearLayout llItemClick;

  public final TextView tvTitle;

  public final TextView tvInfo;

  public final ImageView ivStatus;

  public LibraryItemBinding(LinearLayout rootView, LinearLayout llItemClick, TextView tvTitle, TextView tvInfo, ImageView ivStatus) {
    this.rootView = rootView;
    this.llItemClick = llItemClick;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
    this.ivStatus = ivStatus;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LibraryItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_library, null, false);
    return bind(root);
  }

  public static LibraryItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_item_click;
      LinearLayout llItemClick = ViewBindings.findChildViewById(rootView, id);
      if (llItemClick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout fails on
      // this cast.
      return new LibraryItemBinding((LinearLayout) rootView, llItemClick, tvTitle, tvInfo, ivStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
