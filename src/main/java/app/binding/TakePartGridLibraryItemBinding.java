/*
 * Wraps the grid library item layout, whose root is itself the only view, a TextView, so no child
 * lookup is needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriria.aistudent.R;

public final class TakePartGridLibraryItemBinding {
  public final TextView root;

  public final TextView textView;

  public TakePartGridLibraryItemBinding(TextView root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  /**
   * Unlike the child-lookup bindings, this one checks rootView for null explicitly and then casts
   * it. A root that is not a TextView throws ClassCastException.
   */
  public static TakePartGridLibraryItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // root and textView are the same object, so changes made through either reference affect one
    // view.
    return new TakePartGridLibraryItemBinding(textView, textView);
  }

  public static TakePartGridLibraryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TakePartGridLibraryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_take_part_grid_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public TextView getRoot() {
    return root;
  }
}
