/*
 * Builds a holder for the comments layout: a LinearLayout root containing a nested title bar, a
 * nested no-data section and a ListView. inflate with no parent delegates to the three-argument
 * form, which inflates and then calls bind. bind resolves the children in the order no-data,
 * title, list, and wraps the two included layouts in their own bindings.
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

public final class CommentsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final TitleBarBinding layoutTitle;

  @NonNull
  public final ListView listView;

  public CommentsBinding(@NonNull LinearLayout rootView, @NonNull NoDataBinding layoutNoData,
      @NonNull TitleBarBinding layoutTitle, @NonNull ListView listView) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutTitle = layoutTitle;
    this.listView = listView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here. The optional addView below is what attaches the view, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to that lookup's id.
    // The exception therefore names exactly the view that was absent.
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new CommentsBinding((LinearLayout) rootView, binding_layoutNoData, binding_layoutTitle,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
