/*
 * Binds a layout whose root is a WaitingLinearLayout and which holds one loading image. There is
 * only a bind method: the caller inflates or finds the view and passes its root in. bind fails
 * with a NullPointerException naming loading_imageview if that image is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.WaitingLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class LoadingViewBinding {
  @NonNull
  public final WaitingLinearLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  public LoadingViewBinding(@NonNull WaitingLinearLayout rootView,
      @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
  }

  @NonNull
  public WaitingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The id is loading_imageview while the field is named loadingImage. The layout must use
      // this id.
      id = R.id.loading_imageview;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // The root is cast to WaitingLinearLayout only after the image is found, so a root of
      // another type throws ClassCastException here.
      return new LoadingViewBinding((WaitingLinearLayout) rootView, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
