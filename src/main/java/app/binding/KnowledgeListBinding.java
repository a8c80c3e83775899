/*
 * Binds the fragment_knowledge_list layout, a LinearLayout root holding one RecyclerView. inflate
 * builds the tree without a parent and calls bind. bind returns the binding when rv_list is found
 * and otherwise throws a NullPointerException naming rv_list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class KnowledgeListBinding {
  public final LinearLayout rootView;

  public final RecyclerView rvList;

  public KnowledgeListBinding(LinearLayout rootView, RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static KnowledgeListBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_knowledge_list, null, false);
    return bind(root);
  }

  public static KnowledgeListBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_list;
      // A view with this id that is not a RecyclerView causes a ClassCastException here instead of
      // the missing-view exception.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new KnowledgeListBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
