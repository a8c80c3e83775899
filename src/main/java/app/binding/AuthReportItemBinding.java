/*
 * Binds the item_auth_report layout, made of five text views under a LinearLayout root. No
 * sub-layout is included, so bind performs only direct lookups. It checks the five ids in
 * declaration order, throws naming the first one missing, and otherwise returns an immutable
 * holder; inflate just supplies a detached tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class AuthReportItemBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvStatus;

  public final TextView tvType;

  /**
   * tvStartTime and tvEndTime are separate views and are checked separately, so either can be the
   * one named when missing.
   */
  public final TextView tvStartTime;

  public final TextView tvEndTime;

  public AuthReportItemBinding(LinearLayout rootView, TextView tvTitle, TextView tvStatus, TextView tvType, TextView tvStartTime, TextView tvEndTime) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AuthReportItemBinding inflate(LayoutInflater inflater) {
    // The root is not attached to any parent; the caller must attach it.
    View root = inflater.inflate(R.layout.item_auth_report, null, false);
    return bind(root);
  }

  /**
   * A root of any class other than LinearLayout passes every lookup but then fails at the cast
   * before return.
   */
  public static AuthReportItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The first lookup sets id, so the exception path never reads it unassigned.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field is non-null.
      return new AuthReportItemBinding((LinearLayout) rootView, tvTitle, tvStatus, tvType, tvStartTime, tvEndTime);
    }
    // For example, if tv_status is absent, id equals R.id.tv_status and the message names that
    // entry, while tv_type and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
