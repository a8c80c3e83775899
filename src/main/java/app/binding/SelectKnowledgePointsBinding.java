/*
 * Holds typed references to the views of the activity_select_knowledge_points layout: an EditText,
 * an ImageView, a RecyclerView, a TextView and an included title bar under a LinearLayout root.
 * The inflate overloads produce the root detached and hand it to bind. bind checks five ids in a
 * fixed order and throws a NullPointerException naming the first missing one; only after all five
 * are found is the root cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class SelectKnowledgePointsBinding {
    public final LinearLayout root;
    public final EditText etSearch;
    public final ImageView ivSearch;
    public final TitleBarBinding4 layoutTitle;
    /**
     * This field is taken from id recycleView. bind only stores the view; it sets no adapter or
     * layout manager.
     */
    public final RecyclerView recycleView;
    public final TextView tvSubmit;

    public SelectKnowledgePointsBinding(LinearLayout root, EditText etSearch, ImageView ivSearch, TitleBarBinding4 layoutTitle, RecyclerView recycleView, TextView tvSubmit) {
        this.root = root;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.layoutTitle = layoutTitle;
        this.recycleView = recycleView;
        this.tvSubmit = tvSubmit;
    }

    public static SelectKnowledgePointsBinding bind(View rootView) {
        int id;
        // id records the lookup in progress, so after a break the code below this block reports
        // that id. For example, with et_search and iv_search present but layout_title missing, the
        // message names layout_title and the last two ids are never looked up.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new SelectKnowledgePointsBinding((LinearLayout) rootView, etSearch, ivSearch,
                    binding_layoutTitle, recycleView, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without attaching it to a parent.
     */
    public static SelectKnowledgePointsBinding inflate(LayoutInflater inflater) {
        // This delegates with a null parent and no attaching, so the caller receives a detached
        // root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout. {@code parent} must not be {@code null} when
     * {@code attachToParent} is true.
     */
    public static SelectKnowledgePointsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The root is added with addView afterwards
        // instead, which keeps the inflated layout root as the value handed to bind.
        View root = inflater.inflate(R.layout.activity_select_knowledge_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
