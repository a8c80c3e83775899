/*
 * Binds the activity_picture_detail layout, whose six children are image and text views. This
 * layout includes no sub-layout, so bind performs only plain lookups. It checks the children in
 * order, throws on the first one absent, and otherwise wraps them in an immutable holder whose
 * root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityPictureDetailBinding {
  public final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivPhoto;

  public final TextView tvName;

  public final TextView tvTime;

  public final ImageView ivLoad;

  public final ImageView ivPicture;

  public ActivityPictureDetailBinding(LinearLayout rootView, ImageView ivBack, ImageView ivPhoto, TextView tvName, TextView tvTime, ImageView ivLoad, ImageView ivPicture) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.ivLoad = ivLoad;
    this.ivPicture = ivPicture;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPictureDetailBinding inflate(LayoutInflater inflater) {
    // The tree is built without a parent, so the caller is responsible for attaching getRoot().
    View root = inflater.inflate(R.layout.activity_picture_detail, null, false);
    return bind(root);
  }

  /**
   * Any view can be passed in, but it must contain all six ids and be a LinearLayout itself.
   */
  public static ActivityPictureDetailBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This first lookup sets id before any break can happen, so the exception path never reads
      // an unassigned value.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      // This is the last lookup. If iv_load exists but iv_picture does not, the message names
      // iv_picture.
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // All six references are non-null here, because each null case has already broken out of the
      // block.
      return new ActivityPictureDetailBinding((LinearLayout) rootView, ivBack, ivPhoto, tvName, tvTime, ivLoad, ivPicture);
    }
    // This is reached only through a break, and id then holds the failing view's identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
