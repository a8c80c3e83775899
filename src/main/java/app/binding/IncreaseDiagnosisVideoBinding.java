/*
 * Binds the item_increase_diagnosis_video layout, a LinearLayout root holding one ImageView and
 * two TextViews kept as final fields. inflate builds the view and hands it to bind. bind resolves
 * iv_video, tv_percent and tv_title in that order and builds the binding, or throws naming the
 * first id it could not find.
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

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class IncreaseDiagnosisVideoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  public IncreaseDiagnosisVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideo, @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseDiagnosisVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseDiagnosisVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching while still using the parent's layout params. With
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_increase_diagnosis_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseDiagnosisVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // The ImageView type is enforced by the assignment. A view of another type with this id
      // throws ClassCastException here rather than when the field is used.
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, R.id.iv_video);
      if (ivVideo == null) {
        id = R.id.iv_video;
        break missingId;
      }

      // Lookup order decides what is reported. If tv_percent and tv_title are both missing, only
      // tv_percent appears in the message.
      TextView tvPercent = ViewBindings.findChildViewById(rootView, R.id.tv_percent);
      if (tvPercent == null) {
        id = R.id.tv_percent;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new IncreaseDiagnosisVideoBinding((LinearLayout) rootView, ivVideo, tvPercent,
          tvTitle);
    }
    // For example, a missing tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
