/*
 * Gives typed access to one item of a recycler layout: an image view and two text views. inflate
 * builds the item and passes its root to bind. bind finds the three children in order and throws
 * with the name of the first missing id, so a returned binding never has a null field.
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

public final class IntegralMallItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvFenNum;

  @NonNull
  public final TextView tvTitleName;

  public IntegralMallItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull TextView tvFenNum, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tvFenNum = tvFenNum;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params suited to that parent but
   * is not added to it. With attachToParent true and a null parent, addView fails.
   */
  @NonNull
  public static IntegralMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralMallItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the absent view.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tv_fen_num;
      TextView tvFenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenNum == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById only looks below it. A
      // root that is not a LinearLayout fails here with a ClassCastException.
      return new IntegralMallItemBinding((LinearLayout) rootView, imageview, tvFenNum, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
