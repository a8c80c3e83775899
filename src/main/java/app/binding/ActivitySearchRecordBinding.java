/*
 * Gives typed, final access to the views of the activity_search_record layout: two included
 * layouts, wrapped in NoDataBinding and TitleBarBinding, plus a RecyclerView. inflate builds the
 * tree from R.layout.activity_search_record and passes it to bind. bind resolves the ids in order
 * and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 {@code activity_search_record}：搜索记录列表与空态。
 */
public final class ActivitySearchRecordBinding {
    /** 根视图 LinearLayout */
    public final LinearLayout root;
    /** include layout_no_data */
    public final NoDataBinding layoutNoData;
    /** include layout_title */
    public final TitleBarBinding layoutTitle;
    /** recycleView，搜索记录列表 */
    public final RecyclerView recycleView;

    public ActivitySearchRecordBinding(LinearLayout root, NoDataBinding layoutNoData, TitleBarBinding layoutTitle, RecyclerView recycleView) {
        this.root = root;
        this.layoutNoData = layoutNoData;
        this.layoutTitle = layoutTitle;
        this.recycleView = recycleView;
    }

    @NonNull
    public static ActivitySearchRecordBinding bind(@NonNull View rootView) {
        int id = R.id.layout_no_data;
        // v is reused for both includes; it is reassigned below only after NoDataBinding.bind has
        // taken the view it currently holds.
        View v = ViewBindings.findChildViewById(rootView, id);
        if (v == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        NoDataBinding layoutNoData = NoDataBinding.bind(v);
        id = R.id.layout_title;
        v = ViewBindings.findChildViewById(rootView, id);
        if (v == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TitleBarBinding layoutTitle = TitleBarBinding.bind(v);
        // The field keeps the id's spelling, recycleView. If the view under that id is not a
        // RecyclerView, the assignment throws ClassCastException.
        id = R.id.recycleView;
        RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
        if (recycleView == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Only the list and the two include bindings are stored; nothing here decides whether the
        // no-data view or the list is shown.
        return new ActivitySearchRecordBinding((LinearLayout) rootView, layoutNoData, layoutTitle, recycleView);
    }

    @NonNull
    public static ActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the view is added to parent before bind runs, so a failed
        // bind leaves it attached.
        View view = inflater.inflate(R.layout.activity_search_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
