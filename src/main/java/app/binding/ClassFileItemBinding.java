/*
 * Gives typed access to the views of one file item: an image, a clickable LinearLayout, a file
 * name text and a combined size-and-time text. inflate builds the item layout and passes its root
 * to bind. bind looks up the four children in order and throws with the name of the first missing
 * id, so a returned binding holds all of them.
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
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ClassFileItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final LinearLayout llItemClick;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSizeAndTime;

  public ClassFileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileImage,
      @NonNull LinearLayout llItemClick, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSizeAndTime) {
    this.rootView = rootView;
    this.ivFileImage = ivFileImage;
    this.llItemClick = llItemClick;
    this.tvFileName = tvFileName;
    this.tvFileSizeAndTime = tvFileSizeAndTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params that match that parent
   * without adding it. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ClassFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so on a break id names the absent view, and the
    // message below reports it.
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

      // The root itself is cast, not looked up, so the layout's top element must be a
      // LinearLayout. llItemClick is a separate LinearLayout found below it.
      return new ClassFileItemBinding((LinearLayout) rootView, ivFileImage, llItemClick, tvFileName,
          tvFileSizeAndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
