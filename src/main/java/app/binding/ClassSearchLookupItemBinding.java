/*
 * Binds one row of the item_class_search_lookup layout. It looks up two RoundedImageView children
 * and three TextView children once and keeps them as final fields, so code filling the row needs
 * no further searches. inflate creates the row and hands it to bind, and bind can also be called
 * directly on a view already inflated from this layout. Lookups run in a fixed order, and the
 * first absent id ends them with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class ClassSearchLookupItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivClassGroup;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  public ClassSearchLookupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivClassGroup, @NonNull RoundedImageView ivHeader,
      @NonNull TextView tvTextContent, @NonNull TextView tvTime, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivClassGroup = ivClassGroup;
    this.ivHeader = ivHeader;
    this.tvTextContent = tvTextContent;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassSearchLookupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassSearchLookupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container with attachToParent false gives the row layout params sized for that
    // container without adding it. Passing true also adds it through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_class_search_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassSearchLookupItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookups follow field order, and only the first failure is reported. If iv_header and
      // tv_time are both absent, the message names iv_header alone.
      RoundedImageView ivClassGroup = ViewBindings.findChildViewById(rootView, R.id.iv_class_group);
      if (ivClassGroup == null) {
        id = R.id.iv_class_group;
        break missingId;
      }

      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }

      // findChildViewById searches only under rootView, so ids such as tv_time that other layouts
      // in this package also use cannot match a view outside this row.
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, R.id.tv_text_content);
      if (tvTextContent == null) {
        id = R.id.tv_text_content;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTitleName = ViewBindings.findChildViewById(rootView, R.id.tv_title_name);
      if (tvTitleName == null) {
        id = R.id.tv_title_name;
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException once every
      // child was found.
      return new ClassSearchLookupItemBinding((LinearLayout) rootView, ivClassGroup, ivHeader,
          tvTextContent, tvTime, tvTitleName);
    }
    // For example, a missing tv_title_name yields a message ending in id/tv_title_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
