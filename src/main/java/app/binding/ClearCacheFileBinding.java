/*
 * Gives typed field access to the four views of the item_clear_cache_file row: an image, a
 * clickable row container and two text views. The inflate overloads build the row and pass its
 * root to bind, which looks up each view in turn and builds the holder. The first view not found
 * raises an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ClearCacheFileBinding {
  /**
   * The row root returned by getRoot; bind casts it to LinearLayout, so another root type throws
   * ClassCastException.
   */
  public final LinearLayout rootView;

  public final ImageView ivFileImage;

  public final LinearLayout llItemClick;

  public final TextView tvFileName;

  public final TextView tvFileSizeAndTime;

  public ClearCacheFileBinding(LinearLayout rootView, ImageView ivFileImage,
      LinearLayout llItemClick, TextView tvFileName, TextView tvFileSizeAndTime) {
    this.rootView = rootView;
    this.ivFileImage = ivFileImage;
    this.llItemClick = llItemClick;
    this.tvFileName = tvFileName;
    this.tvFileSizeAndTime = tvFileSizeAndTime;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClearCacheFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClearCacheFileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to produce fitting layout params for the root; attachment is left to
    // the flag below, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_clear_cache_file, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClearCacheFileBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_file_image;
      ImageView ivFileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFileImage == null) {
        break missingId;
      }

      id = R.id.ll_item_click;
      LinearLayout llItemClick = ViewBindings.findChildViewById(rootView, id);
      if (llItemClick == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size_and_time;
      TextView tvFileSizeAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSizeAndTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; each earlier null check leaves the block with
      // id set to the view that failed.
      return new ClearCacheFileBinding((LinearLayout) rootView, ivFileImage, llItemClick,
          tvFileName, tvFileSizeAndTime);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
