/*
 * Binds an already inflated title view with a RelativeLayout root to its single back image.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class PhotoSearchTitleBinding {
  public final RelativeLayout rootView;

  public final ImageView ivBack;

  public PhotoSearchTitleBinding(RelativeLayout rootView, ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With only one required child, the lookup throws directly instead of breaking out of a labelled
   * block. The message names iv_back, and the cast to RelativeLayout runs only after the lookup
   * succeeds.
   */
  public static PhotoSearchTitleBinding bind(View rootView) {
    int id = R.id.iv_back;
    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PhotoSearchTitleBinding((RelativeLayout) rootView, ivBack);
  }
}
