/*
 * Binds the item_recycler_chart layout, whose root LinearLayout doubles as container, to four
 * TextViews and four plain Views. inflate creates the row and passes it to bind. bind casts the
 * root, then looks up the eight child ids in order, throwing a NullPointerException that names the
 * first id missing. The plain Views are kept as View, so callers get no narrower type for them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerChartBinding {
  public final LinearLayout root;

  /**
   * Refers to the same object as root; bind takes it from the root cast rather than from an id
   * lookup.
   */
  public final LinearLayout container;

  public final TextView tvDay;

  public final TextView tvNotNum;

  public final TextView tvPassNum;

  public final TextView tvTotalNum;

  /**
   * The four fields typed View accept whatever view class the layout uses under those ids, since
   * no cast narrows them.
   */
  public final View viewDivider;

  public final View viewNotData;

  public final View viewPassData;

  public final View viewTotalData;

  public RecyclerChartBinding(LinearLayout root, LinearLayout container, TextView tvDay,
      TextView tvNotNum, TextView tvPassNum, TextView tvTotalNum, View viewDivider,
      View viewNotData, View viewPassData, View viewTotalData) {
    this.root = root;
    this.container = container;
    this.tvDay = tvDay;
    this.tvNotNum = tvNotNum;
    this.tvPassNum = tvPassNum;
    this.tvTotalNum = tvTotalNum;
    this.viewDivider = viewDivider;
    this.viewNotData = viewNotData;
    this.viewPassData = viewPassData;
    this.viewTotalData = viewTotalData;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static RecyclerChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attaching happens separately and requires parent to be
   * non-null when attachToParent is true.
   */
  public static RecyclerChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerChartBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with a ClassCastException before any
      // child is searched for.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_not_num;
      TextView tvNotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNum == null) {
        break missingId;
      }

      id = R.id.tv_pass_num;
      TextView tvPassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The remaining lookups keep going in order. If view_pass_data is missing, the message names
      // it, although tv_day through view_not_data were already found.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_not_data;
      View viewNotData = ViewBindings.findChildViewById(rootView, id);
      if (viewNotData == null) {
        break missingId;
      }

      id = R.id.view_pass_data;
      View viewPassData = ViewBindings.findChildViewById(rootView, id);
      if (viewPassData == null) {
        break missingId;
      }

      id = R.id.view_total_data;
      View viewTotalData = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalData == null) {
        break missingId;
      }

      return new RecyclerChartBinding((LinearLayout) rootView, container, tvDay, tvNotNum,
          tvPassNum, tvTotalNum, viewDivider, viewNotData, viewPassData, viewTotalData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
