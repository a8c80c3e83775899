/*
 * Typed access to the calendar layout's title bar binding and its RecyclerView. bind needs both
 * children. If one is absent, it throws a NullPointerException naming the first missing id. If
 * both are found, it returns the binding over the LinearLayout root that inflate creates without a
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityCalendarBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final RecyclerView rvCalendar;

  public ActivityCalendarBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, RecyclerView rvCalendar) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvCalendar = rvCalendar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCalendarBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_calendar, null, false);
    return bind(root);
  }

  public static ActivityCalendarBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title is bound through LayoutTitleBinding before rv_calendar is checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ActivityCalendarBinding((LinearLayout) rootView, binding_layoutTitle, rvCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
