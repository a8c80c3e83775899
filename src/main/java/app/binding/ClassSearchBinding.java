/*
 * Gives typed field access to the views of the activity_class_search layout. Both inflate
 * overloads build the layout and hand its root to bind. bind looks up each required child, wraps
 * the title subview in TitleBarBinding3 and builds the holder. If a child is missing, bind throws
 * an exception naming that child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ClassSearchBinding {
  /**
   * Same object as the inflated root and what getRoot returns; bind casts it to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  public final LinearLayout rootView;

  public final TitleBarBinding3 layoutTitle;

  public final LinearLayout llContentView;

  public final RecyclerView recycleView;

  public final TextView tvClassMembers;

  public final TextView tvDate;

  public ClassSearchBinding(LinearLayout rootView, TitleBarBinding3 layoutTitle,
      LinearLayout llContentView, RecyclerView recycleView, TextView tvClassMembers,
      TextView tvDate) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llContentView = llContentView;
    this.recycleView = recycleView;
    this.tvClassMembers = tvClassMembers;
    this.tvDate = tvDate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params generated for that parent, but attach
    // stays false so inflate returns the root itself rather than the parent; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_class_search, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassSearchBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // bind of the title binding runs only once the title view is found, and whatever it returns
      // becomes layoutTitle.
      TitleBarBinding3 binding_layoutTitle = TitleBarBinding3.bind(layoutTitle);

      id = R.id.ll_content_view;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_class_members;
      TextView tvClassMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvClassMembers == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ClassSearchBinding((LinearLayout) rootView, binding_layoutTitle, llContentView,
          recycleView, tvClassMembers, tvDate);
    }
    // id still holds the last id tried, so getResourceName turns the first missing view's numeric
    // id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
