/*
 * Binds the item_class_member row: two images around a name text under a LinearLayout root. bind
 * checks iv_header, tv_name, then iv_role, and builds the object only when all three exist, so no
 * field is null once constructed. inflate parses the layout with no parent and passes the root to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ClassMemberItemBinding {
  public final LinearLayout rootView;

  public final ImageView ivHeader;

  public final TextView tvName;

  public final ImageView ivRole;

  public ClassMemberItemBinding(LinearLayout rootView, ImageView ivHeader, TextView tvName, ImageView ivRole) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.ivRole = ivRole;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassMemberItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_class_member, null, false);
    return bind(root);
  }

  /**
   * Lookup order decides the error: if iv_header and iv_role are both absent, only iv_header is
   * reported, because the first break skips every later check.
   */
  public static ClassMemberItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ClassMemberItemBinding((LinearLayout) rootView, ivHeader, tvName, ivRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
