/*
 * Binds activity_increase_search: the back button, the search field, the search trigger text and
 * the result list are found by id under one LinearLayout root and stored together. bind checks
 * them in that order and fails on the first absent one, so callers get either all four views or an
 * exception, never a partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class IncreaseSearchBinding {
  public final LinearLayout rootView;

  public final ImageView ivBackPressed;

  /**
   * Typed as EditText, so callers can read and set the search text directly without casting.
   */
  public final EditText etSearch;

  public final TextView tvBtnSearch;

  public final RecyclerView recyclerView;

  public IncreaseSearchBinding(LinearLayout rootView, ImageView ivBackPressed, EditText etSearch, TextView tvBtnSearch, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBackPressed = ivBackPressed;
    this.etSearch = etSearch;
    this.tvBtnSearch = tvBtnSearch;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncreaseSearchBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters from the XML are not applied until a
    // container adds it.
    View root = inflater.inflate(R.layout.activity_increase_search, null, false);
    return bind(root);
  }

  public static IncreaseSearchBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Example: if et_search is absent, the block exits after ivBackPressed was found and the
    // message names et_search; later ids are never looked up.
    missingId: {
      id = R.id.iv_back_pressed;
      ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_btn_search;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new IncreaseSearchBinding((LinearLayout) rootView, ivBackPressed, etSearch, tvBtnSearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
