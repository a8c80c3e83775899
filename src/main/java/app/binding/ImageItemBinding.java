/*
 * Binds the item_image layout: inflate builds the view tree with no parent and passes it to bind,
 * which looks up the image and delete views and stores them with the root in one holder whose
 * fields are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ImageItemBinding {
  public final RelativeLayout rootView;

  public final ImageView ivImage;

  public final ImageView ivDelete;

  public ImageItemBinding(RelativeLayout rootView, ImageView ivImage, ImageView ivDelete) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivDelete = ivDelete;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no parent and is not attached, so its own XML layout params are not applied
   * here; the caller must add getRoot() to a container itself.
   */
  public static ImageItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_image, null, false);
    return bind(root);
  }

  public static ImageItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the exception names the
    // first missing id in lookup order: if both are missing, iv_image is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ImageItemBinding((RelativeLayout) rootView, ivImage, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
