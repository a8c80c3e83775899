/*
 * Wraps the item_speak layout, a LinearLayout holding a title TextView and a check ImageView, in
 * typed fields. inflate builds the tree without a parent and passes it to bind, which looks up
 * tv_title then iv_check and throws a NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class SpeakItemBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final ImageView ivCheck;

  public SpeakItemBinding(LinearLayout rootView, TextView tvTitle, ImageView ivCheck) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivCheck = ivCheck;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpeakItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_speak, null, false);
    return bind(root);
  }

  public static SpeakItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order, so if both views were missing only tv_title would be
    // reported.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new SpeakItemBinding((LinearLayout) rootView, tvTitle, ivCheck);
    }
    // The resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
