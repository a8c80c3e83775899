/*
 * Holds typed references to the views of the add-class layout: a nested title bar binding, the
 * class logo image, the class name and number texts, and the add-class button text. inflate builds
 * the layout and hands it to bind. bind looks up each view by id and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it builds the binding with the root cast to
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityAddClassBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final ImageView ivClassLogo;

  public final TextView tvClassName;

  public final TextView tvClassNum;

  public final TextView tvAddClass;

  /**
   * tvClassName, tvClassNum and tvAddClass are all TextView, so passing them in the wrong order
   * compiles and binds the wrong views.
   */
  public ActivityAddClassBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, ImageView ivClassLogo, TextView tvClassName, TextView tvClassNum, TextView tvAddClass) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.ivClassLogo = ivClassLogo;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
    this.tvAddClass = tvAddClass;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddClassBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller adds getRoot() to its screen
    // itself.
    View root = inflater.inflate(R.layout.activity_add_class, null, false);
    return bind(root);
  }

  public static ActivityAddClassBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.iv_class_logo;
      ImageView ivClassLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClassLogo == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        // Leaving the labeled block skips every later lookup. With tv_class_num missing, for
        // example, id still holds R.id.tv_class_num, and the message names it.
        break missingId;
      }

      id = R.id.tv_add_class;
      TextView tvAddClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAddClassBinding((LinearLayout) rootView, binding_layoutTitle, ivClassLogo, tvClassName, tvClassNum, tvAddClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
