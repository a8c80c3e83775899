/*
 * Binds the photo-search layout: a LinearLayout root holding an ImageView, an included title
 * section wrapped in PhotoSearchTitleBinding, three TextViews and a BridgeWebView. The
 * single-argument inflate forwards with no parent. The full inflate builds the tree from
 * activity_product_photosearch and passes it to bind. bind resolves six ids in a fixed order and
 * builds the holder only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ProductPhotoSearchBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PhotoSearchTitleBinding layoutTitle;

  @NonNull
  public final TextView pictureAgain;

  @NonNull
  public final TextView tvPictureConfirm;

  @NonNull
  public final TextView tvUserPicture;

  /**
   * Because the lookup's return type is generic, a view with id web_view of another class fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BridgeWebView webView;

  public ProductPhotoSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull PhotoSearchTitleBinding layoutTitle, @NonNull TextView pictureAgain,
      @NonNull TextView tvPictureConfirm, @NonNull TextView tvUserPicture,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutTitle = layoutTitle;
    this.pictureAgain = pictureAgain;
    this.tvPictureConfirm = tvPictureConfirm;
    this.tvUserPicture = tvUserPicture;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPhotoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPhotoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. Attaching happens via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_photosearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPhotoSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title section is bound as soon as it is found. Errors inside PhotoSearchTitleBinding
      // therefore appear before picture_again and later ids are checked.
      PhotoSearchTitleBinding binding_layoutTitle = PhotoSearchTitleBinding.bind(layoutTitle);

      id = R.id.picture_again;
      TextView pictureAgain = ViewBindings.findChildViewById(rootView, id);
      if (pictureAgain == null) {
        break missingId;
      }

      id = R.id.tv_picture_confirm;
      TextView tvPictureConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureConfirm == null) {
        break missingId;
      }

      id = R.id.tv_user_picture;
      TextView tvUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPicture == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every lookup succeeded to reach this point. The root must be a LinearLayout for the cast.
      return new ProductPhotoSearchBinding((LinearLayout) rootView, imageView, binding_layoutTitle,
          pictureAgain, tvPictureConfirm, tvUserPicture, webView);
    }
    // Example: if only tv_user_picture is missing, four lookups succeed, id holds tv_user_picture,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
