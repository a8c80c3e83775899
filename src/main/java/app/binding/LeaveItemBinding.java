/*
 * Binds a list item from item_leave that exposes six text views on a LinearLayout root: title,
 * tvHwType, subject, teacher, time and read status. inflate creates the layout without a parent
 * and hands it to bind. bind looks up each id in field order and returns a full binding or throws
 * naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class LeaveItemBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvHwType;

  public final TextView tvSubject;

  public final TextView tvTeacher;

  public final TextView tvTime;

  public final TextView tvReadStatus;

  public LeaveItemBinding(LinearLayout rootView, TextView tvTitle, TextView tvHwType, TextView tvSubject, TextView tvTeacher, TextView tvTime, TextView tvReadStatus) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvHwType = tvHwType;
    this.tvSubject = tvSubject;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvReadStatus = tvReadStatus;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LeaveItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_leave, null, false);
    return bind(root);
  }

  /**
   * Lookup order decides the error text. If both tv_subject and tv_time are absent, the walk stops
   * at tv_subject, so only that name is reported and tv_time is never searched.
   */
  public static LeaveItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_hw_type;
      TextView tvHwType = ViewBindings.findChildViewById(rootView, id);
      if (tvHwType == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      // All six references are known to be non-null here; the constructor does not check this
      // itself.
      return new LeaveItemBinding((LinearLayout) rootView, tvTitle, tvHwType, tvSubject, tvTeacher, tvTime, tvReadStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
