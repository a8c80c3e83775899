/*
 * Binds the item_month layout: a month label above a RecyclerView of days, under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind needs both children present and
 * otherwise throws a NullPointerException carrying the resource name of the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemMonthBinding {
  public final LinearLayout rootView;

  public final TextView tvMonth;

  public final RecyclerView rvDays;

  public ItemMonthBinding(LinearLayout rootView, TextView tvMonth, RecyclerView rvDays) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.rvDays = rvDays;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMonthBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_month, null, false);
    return bind(root);
  }

  public static ItemMonthBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      // Only reached when both lookups found a view; the root itself is cast, so a layout whose
      // root is another ViewGroup throws ClassCastException here.
      return new ItemMonthBinding((LinearLayout) rootView, tvMonth, rvDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
