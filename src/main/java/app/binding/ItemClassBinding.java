/*
 * Binds item_class rows: inflate creates a parentless tree, and bind fetches a logo image and four
 * TextViews by id, stopping with a NullPointerException at the first absent one. The holder keeps
 * them in final public fields beside the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemClassBinding {
  public final LinearLayout rootView;

  public final ImageView ivLogo;

  public final TextView tvName;

  public final TextView tvLastMsg;

  public final TextView tvLastTime;

  public final TextView tvMsgNum;

  public ItemClassBinding(LinearLayout rootView, ImageView ivLogo, TextView tvName, TextView tvLastMsg, TextView tvLastTime, TextView tvMsgNum) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvLastMsg = tvLastMsg;
    this.tvLastTime = tvLastTime;
    this.tvMsgNum = tvMsgNum;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemClassBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_class, null, false);
    return bind(root);
  }

  public static ItemClassBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The logo is checked first, then the texts in field order; if only tv_msg_num is missing,
      // four lookups succeed before the fifth breaks out and names it.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The return type is inferred from the variable, so a tv_name view that is not a TextView
      // fails with ClassCastException here, not through the missing-id path.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_last_msg;
      TextView tvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      // The root is cast only after all five are found; a root that is not a LinearLayout ends
      // with ClassCastException.
      return new ItemClassBinding((LinearLayout) rootView, ivLogo, tvName, tvLastMsg, tvLastTime, tvMsgNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
