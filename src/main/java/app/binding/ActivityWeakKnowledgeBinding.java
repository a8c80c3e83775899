/*
 * Binds the activity_weak_knowledge layout, which holds the largest set of children here: a title
 * sub-layout, keyword and date views, two groups of container, text and indicator views, a
 * SmartRefreshLayout, a RecyclerView and an included empty layout. bind checks twelve ids in
 * declaration order, wraps both sub-layouts in their own bindings, and throws naming the first id
 * that is absent. inflate produces a detached tree from the same layout and passes it to bind. The
 * holder is immutable, so each bound tree needs its own instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;

public final class ActivityWeakKnowledgeBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  /**
   * An EditText reference held as is. Any text listeners or input handling are attached by the
   * code that owns this binding.
   */
  public final EditText etKeyword;

  public final TextView tvSearch;

  public final TextView tvDate;

  public final LinearLayout llNoPass;

  public final TextView tvNoPass;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background apply
   * without a cast.
   */
  public final View noPassIndicator;

  public final LinearLayout llPass;

  public final TextView tvPass;

  public final View passIndicator;

  /**
   * Pull-to-refresh container from the SmartRefresh library; this binding holds the reference
   * only.
   */
  public final SmartRefreshLayout layoutRefresh;

  public final RecyclerView recyclerView;

  /**
   * Wraps the included empty-state layout, so its inner views are reachable through NoDataBinding.
   */
  public final NoDataBinding layoutEmpty;

  public ActivityWeakKnowledgeBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, EditText etKeyword, TextView tvSearch, TextView tvDate, LinearLayout llNoPass, TextView tvNoPass, View noPassIndicator, LinearLayout llPass, TextView tvPass, View passIndicator, SmartRefreshLayout layoutRefresh, RecyclerView recyclerView, NoDataBinding layoutEmpty) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.etKeyword = etKeyword;
    this.tvSearch = tvSearch;
    this.tvDate = tvDate;
    this.llNoPass = llNoPass;
    this.tvNoPass = tvNoPass;
    this.noPassIndicator = noPassIndicator;
    this.llPass = llPass;
    this.tvPass = tvPass;
    this.passIndicator = passIndicator;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWeakKnowledgeBinding inflate(LayoutInflater inflater) {
    // The tree is inflated with no parent, so the caller attaches getRoot().
    View root = inflater.inflate(R.layout.activity_weak_knowledge, null, false);
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing all twelve ids. The checks run in the order written
   * below, and the first absent id ends the method.
   */
  public static ActivityWeakKnowledgeBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Nested first, so any fault inside the title layout is raised by LayoutTitleBinding.bind
      // before et_keyword is checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The next six lookups form two parallel groups, ll_no_pass, tv_no_pass, no_pass_indicator
      // and then ll_pass, tv_pass, pass_indicator, and each view must exist independently.
      id = R.id.ll_no_pass;
      LinearLayout llNoPass = ViewBindings.findChildViewById(rootView, id);
      if (llNoPass == null) {
        break missingId;
      }

      id = R.id.tv_no_pass;
      TextView tvNoPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPass == null) {
        break missingId;
      }

      id = R.id.no_pass_indicator;
      View noPassIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noPassIndicator == null) {
        break missingId;
      }

      id = R.id.ll_pass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.pass_indicator;
      View passIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passIndicator == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Bound last, so a fault inside the empty layout is raised only after all eleven earlier
      // lookups have passed.
      NoDataBinding binding_layoutEmpty = NoDataBinding.bind(layoutEmpty);

      // Every argument is non-null here; only the root cast can still throw.
      return new ActivityWeakKnowledgeBinding((LinearLayout) rootView, binding_layoutTitle, etKeyword, tvSearch, tvDate, llNoPass, tvNoPass, noPassIndicator, llPass, tvPass, passIndicator, layoutRefresh, recyclerView, binding_layoutEmpty);
    }
    // For example, if pass_indicator is missing, the lookups up to tv_pass succeed, id is
    // R.id.pass_indicator, and that entry is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
