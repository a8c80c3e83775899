/*
 * Holds typed references to the views of the activity_learning_bean_strategy layout: an included
 * title bar, two ListViewForScrollView lists and a RecyclerView. inflate produces the view tree
 * and passes it to bind. bind resolves each child by id in a fixed order and returns the binding
 * only if all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.ListViewForScrollView;

public final class LearningBeanStrategyBinding {

    public final LinearLayout root;

    /**
     * Binding of the included title layout, built from the include root found under
     * R.id.layout_title.
     */
    public final ListTitleBarBinding layoutTitle;

    public final ListViewForScrollView listview;

    public final ListViewForScrollView listview2;

    public final RecyclerView recyclerView;

    public LearningBeanStrategyBinding(LinearLayout root, ListTitleBarBinding layoutTitle,
            ListViewForScrollView listview, ListViewForScrollView listview2,
            RecyclerView recyclerView) {
        this.root = root;
        this.layoutTitle = layoutTitle;
        this.listview = listview;
        this.listview2 = listview2;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LearningBeanStrategyBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order; the first null result breaks out here with id left pointing
        // at it.
        missingId: {
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            ListTitleBarBinding binding_layoutTitle = ListTitleBarBinding.bind(layoutTitle);

            id = R.id.listview;
            ListViewForScrollView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.listview2;
            ListViewForScrollView listview2 = ViewBindings.findChildViewById(rootView, id);
            if (listview2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a tree whose root is another type
            // throws ClassCastException.
            return new LearningBeanStrategyBinding((LinearLayout) rootView, binding_layoutTitle,
                    listview, listview2, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LearningBeanStrategyBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout attributes on the root of the layout are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static LearningBeanStrategyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_learning_bean_strategy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
