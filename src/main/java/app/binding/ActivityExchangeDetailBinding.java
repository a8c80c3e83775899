/*
 * Binds the activity_exchange_detail layout into a holder of fourteen child references: one image,
 * the included title bar, three LinearLayout rows, seven text views and two plain divider views.
 * Inflation and binding are separate steps. Both inflate overloads route to bind, and bind can
 * also be called on a root inflated elsewhere, as long as every id is present below it. Each field
 * is final and set once in the constructor, so the holder reflects the hierarchy as it was at bind
 * time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityExchangeDetailBinding {
  public final LinearLayout rootView;

  public final ImageView imageview;

  /**
   * Holds the nested binding produced for the included title bar; the raw included view is not
   * stored.
   */
  public final TitleBarBinding layoutTitle;

  public final LinearLayout llExpress;

  public final LinearLayout llOddNumbers;

  public final LinearLayout llRemarks;

  public final TextView tvExpress;

  public final TextView tvFenNum;

  public final TextView tvOddNumbers;

  public final TextView tvRemarks;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvTitleName;

  /**
   * Both dividers are typed as plain View, so any widget class may carry these ids without a cast
   * failure.
   */
  public final View viewDivider;

  public final View viewDivider1;

  /**
   * The constructor stores the references without null checks. bind only calls it after every
   * lookup succeeds, but a direct caller gets no such check.
   */
  public ActivityExchangeDetailBinding(LinearLayout rootView,
      ImageView imageview, TitleBarBinding layoutTitle,
      LinearLayout llExpress, LinearLayout llOddNumbers,
      LinearLayout llRemarks, TextView tvExpress, TextView tvFenNum,
      TextView tvOddNumbers, TextView tvRemarks, TextView tvStatus,
      TextView tvTime, TextView tvTitleName, View viewDivider,
      View viewDivider1) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.layoutTitle = layoutTitle;
    this.llExpress = llExpress;
    this.llOddNumbers = llOddNumbers;
    this.llRemarks = llRemarks;
    this.tvExpress = tvExpress;
    this.tvFenNum = tvFenNum;
    this.tvOddNumbers = tvOddNumbers;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding to the parent happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExchangeDetailBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching. A null result leaves the labeled block at once, so the
    // message below always names the first absent view.
    missingId: {
      id = R.id.imageview;
      // The generic result of findChildViewById is cast to the declared type on assignment. A view
      // with this id that is not an ImageView therefore throws ClassCastException instead of being
      // reported as missing.
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found, before the remaining lookups. If a later
      // view is missing, this nested binding is simply dropped along with the partial results.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.ll_express;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.ll_odd_numbers;
      LinearLayout llOddNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llOddNumbers == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_fen_num;
      TextView tvFenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenNum == null) {
        break missingId;
      }

      id = R.id.tv_odd_numbers;
      TextView tvOddNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvOddNumbers == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so their order must match the constructor
      // exactly. The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityExchangeDetailBinding((LinearLayout) rootView, imageview, binding_layoutTitle,
          llExpress, llOddNumbers, llRemarks, tvExpress, tvFenNum, tvOddNumbers, tvRemarks, tvStatus,
          tvTime, tvTitleName, viewDivider, viewDivider1);
    }
    // This line is reached only through a break. For example, if tv_status is absent, the nine
    // lookups before it succeed, id is left at R.id.tv_status, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
