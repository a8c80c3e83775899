/*
 * Binds item_diagnose_chapter: bind looks up a select icon, three TextViews and a nested
 * RecyclerView by id under a LinearLayout root and returns them as one holder, throwing at the
 * first missing id. inflate is the parentless entry point; bind on its own can be used when the
 * tree already exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemDiagnoseChapterBinding {
  public final LinearLayout rootView;

  public final ImageView ivSelect;

  public final TextView tvName;

  public final TextView tvCount;

  public final TextView tvToggle;

  /**
   * A RecyclerView inside the item, so each bound row carries its own list, which needs its own
   * adapter and layout manager set by the caller before it shows anything.
   */
  public final RecyclerView recyclerView;

  public ItemDiagnoseChapterBinding(LinearLayout rootView, ImageView ivSelect, TextView tvName, TextView tvCount, TextView tvToggle, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvCount = tvCount;
    this.tvToggle = tvToggle;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDiagnoseChapterBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_diagnose_chapter, null, false);
    return bind(root);
  }

  public static ItemDiagnoseChapterBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Five lookups run in field order; if tv_toggle and recycler_view are both absent, tv_toggle
      // is the one reported.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the nested list must sit inside this item's
      // tree, not in the enclosing screen.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemDiagnoseChapterBinding((LinearLayout) rootView, ivSelect, tvName, tvCount, tvToggle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
