/*
 * Binds the activity_mall_detail layout into typed fields: a Banner, an included title bar wrapped
 * by TitleBarBinding4, and six TextViews. inflate creates the tree and passes the root to bind.
 * bind searches for the eight ids in the order the fields are declared, stops at the first one
 * absent and throws a NullPointerException carrying its resource name. The returned object only
 * holds references; it does not fill any of the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;
import com.youth.banner.Banner;
import androidx.viewbinding.ViewBindings;

public final class MallDetailBinding {
  public final LinearLayout root;

  public final Banner banner;

  public final TitleBarBinding4 layoutTitle;

  public final TextView tvConfirm;

  public final TextView tvContent;

  public final TextView tvFenNum;

  public final TextView tvPrice;

  public final TextView tvStock;

  public final TextView tvTitleName;

  public MallDetailBinding(LinearLayout root, Banner banner, TitleBarBinding4 layoutTitle,
      TextView tvConfirm, TextView tvContent, TextView tvFenNum, TextView tvPrice, TextView tvStock,
      TextView tvTitleName) {
    this.root = root;
    this.banner = banner;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvFenNum = tvFenNum;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvTitleName = tvTitleName;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static MallDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but added to it only when attachToParent is
   * true, which then needs parent to be non-null.
   */
  public static MallDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallDetailBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check lands after the block. With tv_price missing, for instance, banner,
    // the title bar, tv_confirm, tv_content and tv_fen_num were already found, and the exception
    // names tv_price.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is bound at once, so TitleBarBinding4.bind runs before tv_confirm and
      // the later ids are searched.
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fen_num;
      TextView tvFenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast here, so a
      // non-LinearLayout root fails only at this point.
      return new MallDetailBinding((LinearLayout) rootView, banner, binding_layoutTitle, tvConfirm,
          tvContent, tvFenNum, tvPrice, tvStock, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
