/*
 * Wraps the activity_homework layout, exposing its root linear layout, a recycler view, a refresh
 * layout and two included sub-layouts held as their own binding objects. inflate builds the view
 * tree and hands it to bind. bind resolves each id in a fixed order and builds the nested bindings
 * from the included roots as it goes. It throws NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeworkBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds a binding object rather than a view; the included layout's views are reached through
     * it.
     */
    @NonNull
    public final NoDataBinding layoutNoData;

    @NonNull
    public final TitleBarBinding2 layoutTitle;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityHomeworkBinding(@NonNull LinearLayout rootView,
            @NonNull NoDataBinding layoutNoData, @NonNull TitleBarBinding2 layoutTitle,
            @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.layoutNoData = layoutNoData;
        this.layoutTitle = layoutTitle;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored, and a container the caller
        // later adds it to applies its own defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, which dereferences parent, so attachToParent
        // true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_homework, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeworkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.layout_no_data;
            View layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }
            // The included root goes to NoDataBinding.bind straight away, before the later ids are
            // checked, so an exception from that call leaves this method before layout_title,
            // recycleView or refresh_layout are examined.
            NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            TitleBarBinding2 binding_layoutTitle = TitleBarBinding2.bind(layoutTitle);

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise the cast throws ClassCastException even
            // though every child was found.
            return new ActivityHomeworkBinding((LinearLayout) rootView, binding_layoutNoData,
                    binding_layoutTitle, recycleView, refreshLayout);
        }
        // Example: with layout_no_data and layout_title present but recycleView absent, id still
        // holds R.id.recycleView when the block is left, so the message names that id and
        // refresh_layout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
