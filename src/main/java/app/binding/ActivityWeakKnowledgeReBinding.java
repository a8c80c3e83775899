/*
 * Binds the weak-knowledge layout: an edit field, a refresh layout, two RecyclerViews, several
 * text and container views, and the title include. inflate builds the tree and bind resolves all
 * ten ids in a fixed order into final fields. The first id that is not found stops the lookup and
 * becomes the text of a NullPointerException. One instance covers exactly one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;

public final class ActivityWeakKnowledgeReBinding {
  /**
   * Root of the tree as passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  public final LinearLayout rootView;

  public final EditText editContent;

  public final SmartRefreshLayout layoutRefresh;

  public final LayoutTitleBinding layoutTitle;

  public final LinearLayout llSelectValue;

  public final LinearLayout pointNoHave;

  /**
   * This field and rvSelectSubject are two separate RecyclerViews, resolved from recyclerView and
   * rv_select_subject.
   */
  public final RecyclerView recyclerView;

  public final RecyclerView rvSelectSubject;

  public final TextView tvIntoCep;

  public final TextView tvSearch;

  public final TextView tvSelectValue;

  public ActivityWeakKnowledgeReBinding(LinearLayout rootView,
      EditText editContent, SmartRefreshLayout layoutRefresh,
      LayoutTitleBinding layoutTitle, LinearLayout llSelectValue,
      LinearLayout pointNoHave, RecyclerView recyclerView,
      RecyclerView rvSelectSubject, TextView tvIntoCep,
      TextView tvSearch, TextView tvSelectValue) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.llSelectValue = llSelectValue;
    this.pointNoHave = pointNoHave;
    this.recyclerView = recyclerView;
    this.rvSelectSubject = rvSelectSubject;
    this.tvIntoCep = tvIntoCep;
    this.tvSearch = tvSearch;
    this.tvSelectValue = tvSelectValue;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is neither attached nor given container layout params.
   */
  public static ActivityWeakKnowledgeReBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWeakKnowledgeReBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent is passed only for layout params, and
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_weak_knowledge_re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id below rootView and creates the binding only if all ten are found; otherwise
   * it reports the first missing one.
   */
  public static ActivityWeakKnowledgeReBinding bind(View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Because id is reassigned before each lookup, a missing point_no_have leaves id at
    // R.id.point_no_have, and views checked after it are never looked up.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the seven lookups that follow, so the nested title binding is built even when
      // one of those views is missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_select_value;
      LinearLayout llSelectValue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSelectValue == null) {
        break missingId;
      }

      id = R.id.point_no_have;
      LinearLayout pointNoHave = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pointNoHave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_select_subject;
      RecyclerView rvSelectSubject = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSubject == null) {
        break missingId;
      }

      id = R.id.tv_into_cep;
      TextView tvIntoCep = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIntoCep == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_value;
      TextView tvSelectValue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSelectValue == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new ActivityWeakKnowledgeReBinding((LinearLayout) rootView, editContent, layoutRefresh,
          binding_layoutTitle, llSelectValue, pointNoHave, recyclerView, rvSelectSubject, tvIntoCep,
          tvSearch, tvSelectValue);
    }
    // Resolves the numeric id to a package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
