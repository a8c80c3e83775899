/*
 * Holds typed references to the views of the activity_mall_confirm layout, taken either from a
 * fresh inflation or from a root that already exists. inflate builds the tree and hands it to
 * bind. bind looks up each required child in a fixed order, wraps the two included sub-layouts in
 * LayoutTitleBinding and LayoutGoodsBinding, and calls the constructor only once all seven are
 * found. The fields are final and set once, so a binding describes a single view tree, and a new
 * tree needs a new bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityMallConfirmBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the given root to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Wraps the included title sub-layout; LayoutTitleBinding.bind resolves that layout's own
   * children while this class's bind runs.
   */
  public final LayoutTitleBinding layoutTitle;

  public final LinearLayout llSelectedAddress;

  public final TextView tvReceiver;

  public final TextView tvDetailAddress;

  public final LayoutGoodsBinding layoutGoods;

  public final EditText etRemark;

  public final TextView tvConfirm;

  public ActivityMallConfirmBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, LinearLayout llSelectedAddress, TextView tvReceiver, TextView tvDetailAddress, LayoutGoodsBinding layoutGoods, EditText etRemark, TextView tvConfirm) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llSelectedAddress = llSelectedAddress;
    this.tvReceiver = tvReceiver;
    this.tvDetailAddress = tvDetailAddress;
    this.layoutGoods = layoutGoods;
    this.etRemark = etRemark;
    this.tvConfirm = tvConfirm;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMallConfirmBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must
    // attach getRoot() itself, for example through setContentView.
    View root = inflater.inflate(R.layout.activity_mall_confirm, null, false);
    return bind(root);
  }

  public static ActivityMallConfirmBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested layout is bound at once, before the later lookups run, so a view missing inside
      // the title layout is reported by LayoutTitleBinding.bind and not by this method.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_selected_address;
      LinearLayout llSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      View layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }
      LayoutGoodsBinding binding_layoutGoods = LayoutGoodsBinding.bind(layoutGoods);

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityMallConfirmBinding((LinearLayout) rootView, binding_layoutTitle, llSelectedAddress, tvReceiver, tvDetailAddress, binding_layoutGoods, etRemark, tvConfirm);
    }
    // If et_remark is absent, for example, id still equals R.id.et_remark here, and the message
    // carries that entry's resource name, which ends in id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
