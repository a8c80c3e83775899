/*
 * Binds the item_grow_up_list_knowledge layout into a holder with an inner LinearLayout, a
 * ProgressBar, two text views and a QMUIRoundButton, all under a LinearLayout root. The layout can
 * be inflated here or bound from an existing root. bind checks the five ids in order and throws,
 * naming the first one absent, so a returned holder never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGrowUpListKnowledgeBinding {
  public final LinearLayout rootView;

  public final LinearLayout linearLayout;

  public final ProgressBar progressBar;

  public final TextView tvNum;

  /**
   * Despite its tv prefix, this field is a QMUIRoundButton. The layout must declare that class, or
   * a subclass of it, under tv_strengthen, or the cast in bind fails.
   */
  public final QMUIRoundButton tvStrengthen;

  public final TextView tvTitle;

  public ItemGrowUpListKnowledgeBinding(LinearLayout rootView,
      LinearLayout linearLayout, ProgressBar progressBar,
      TextView tvNum, QMUIRoundButton tvStrengthen, TextView tvTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.tvNum = tvNum;
    this.tvStrengthen = tvStrengthen;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGrowUpListKnowledgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGrowUpListKnowledgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent supplies layout parameters. Attaching happens
    // explicitly below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grow_up_list_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGrowUpListKnowledgeBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in source order and the first null breaks out with id set to that view. For
    // example, a missing tv_num leaves id at R.id.tv_num after two successful lookups.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic lookup is cast to ProgressBar on assignment, so a view of another class under
      // progress_bar throws ClassCastException and is not reported as missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_strengthen;
      QMUIRoundButton tvStrengthen = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // An unchecked cast of the root means a non-LinearLayout root throws ClassCastException
      // here.
      return new ItemGrowUpListKnowledgeBinding((LinearLayout) rootView, linearLayout, progressBar,
          tvNum, tvStrengthen, tvTitle);
    }
    // The resource name comes back in package:type/entry form and is appended to the fixed prefix
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
