/*
 * Binds the activity_related_knowledge_point layout: a title sub-layout, a SmartRefreshLayout, a
 * RecyclerView, an empty-state container and a text view. inflate passes a detached tree to bind.
 * bind resolves the children in order, nests LayoutTitleBinding for the title, and throws naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;

public final class ActivityRelatedKnowledgePointBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  /**
   * The pull-to-refresh container from the SmartRefresh library. This binding holds the reference
   * only; listeners are set elsewhere.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  /**
   * Unlike the screens that wrap their empty view in NoDataBinding, this one keeps it as a plain
   * LinearLayout, so its inner views are not exposed.
   */
  public final LinearLayout layoutEmpty;

  public final TextView tvIntoCep;

  public ActivityRelatedKnowledgePointBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout layoutEmpty, TextView tvIntoCep) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
    this.tvIntoCep = tvIntoCep;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRelatedKnowledgePointBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so getRoot() must be attached by the caller.
    View root = inflater.inflate(R.layout.activity_related_knowledge_point, null, false);
    return bind(root);
  }

  public static ActivityRelatedKnowledgePointBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title layout is bound immediately, so a missing view inside it throws from
      // LayoutTitleBinding.bind before refresh_layout is searched.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.tv_into_cep;
      TextView tvIntoCep = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoCep == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root element type throws
      // ClassCastException.
      return new ActivityRelatedKnowledgePointBinding((LinearLayout) rootView, binding_layoutTitle, refreshLayout, recyclerView, layoutEmpty, tvIntoCep);
    }
    // For example, if only tv_into_cep is absent, the previous four lookups succeed and the
    // message names tv_into_cep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
