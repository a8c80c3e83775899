/*
 * Binds the receiving-address layout: a LinearLayout root, a LinearLayout for the empty state, an
 * included title bar wrapped in TitleBarBinding, and a ListView. inflate leads into bind. bind
 * resolves those three children by id in that order and throws naming the first one missing.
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

public final class ReceivingAddressBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The no-data container is kept as the raw LinearLayout and is not wrapped in a nested binding,
   * so no views inside it are exposed here.
   */
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TitleBarBinding layoutTitle;

  @NonNull
  public final ListView listView;

  public ReceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoData, @NonNull TitleBarBinding layoutTitle,
      @NonNull ListView listView) {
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
  public static ReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_data;
      // The generic lookup casts to LinearLayout at this assignment, so a view of another type
      // under layout_no_data throws ClassCastException.
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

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

      // Reached only after all three lookups succeed. The root must be a LinearLayout or the cast
      // fails.
      return new ReceivingAddressBinding((LinearLayout) rootView, layoutNoData, binding_layoutTitle,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
