/*
 * Binds the activity_newbie_task screen, a LinearLayout root holding an included title layout and
 * a ListView. inflate builds the tree and passes it to bind. bind finds the title include and
 * wraps it with TitleBarBinding4, then finds the ListView, and builds the binding or throws naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class NewbieTaskBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding4 layoutTitle;

  @NonNull
  public final ListView listview;

  public NewbieTaskBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding4 layoutTitle,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.listview = listview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_newbie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieTaskBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      View layoutTitle1;
      layoutTitle1 = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle1 == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // Anything thrown by TitleBarBinding4.bind propagates at once, so the listview lookup never
      // runs in that case.
      TitleBarBinding4 layoutTitle = TitleBarBinding4.bind(layoutTitle1);

      ListView listview = ViewBindings.findChildViewById(rootView, R.id.listview);
      if (listview == null) {
        id = R.id.listview;
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new NewbieTaskBinding((LinearLayout) rootView, layoutTitle, listview);
    }
    // For example, a missing listview gives a message ending in id/listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
