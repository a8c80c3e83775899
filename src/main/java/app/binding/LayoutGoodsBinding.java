/*
 * Keeps direct references to an already inflated goods view: its LinearLayout root, an image, a
 * title text and a price text. There is no inflate method here, so callers pass an existing view
 * to bind, which returns a complete binding or throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class LayoutGoodsBinding {
  public final LinearLayout rootView;

  public final ImageView ivGoods;

  public final TextView tvTitle;

  public final TextView tvPrice;

  public LayoutGoodsBinding(LinearLayout rootView, ImageView ivGoods, TextView tvTitle, TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The first lookup that returns null decides the message. For example, if tv_title is absent,
   * ivGoods is found, id becomes R.id.tv_title, the break skips the constructor, and the exception
   * names tv_title's resource name.
   */
  public static LayoutGoodsBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutGoodsBinding((LinearLayout) rootView, ivGoods, tvTitle, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
