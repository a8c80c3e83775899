/*
 * Gives typed, final access to the views of the activity_learning_section layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.activity_learning_section and hands it
 * to bind. bind looks up six ids directly, with no included layouts, and throws a
 * NullPointerException naming the first missing id. The two grid fields are typed MyGridView, so
 * the views under those ids must be of that class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.MyGridView;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 {@code activity_learning_section}：学段、年级选择与确定。
 */
public final class ActivityLearningSectionBinding {
    /** 根节点 */
    public final ConstraintLayout root;
    /** gridview */
    public final MyGridView gridView;
    /** gridview_grade，年级网格 */
    public final MyGridView gridViewGrade;
    /** iv_nianji，年级行标题图 */
    public final ImageView ivGradeIcon;
    /** iv_xueduan，学段行标题图 */
    public final ImageView ivStageIcon;
    /** tv_confirm，确定 */
    public final TextView tvConfirm;
    /** tv_grade，年级标题 */
    public final TextView tvGrade;

    /**
     * Field names do not all follow the ids: gridView comes from gridview and gridViewGrade from
     * gridview_grade. The argument order here must therefore match bind's lookups rather than any
     * naming pattern.
     */
    public ActivityLearningSectionBinding(ConstraintLayout root, MyGridView gridView, MyGridView gridViewGrade, ImageView ivGradeIcon, ImageView ivStageIcon, TextView tvConfirm, TextView tvGrade) {
        this.root = root;
        this.gridView = gridView;
        this.gridViewGrade = gridViewGrade;
        this.ivGradeIcon = ivGradeIcon;
        this.ivStageIcon = ivStageIcon;
        this.tvConfirm = tvConfirm;
        this.tvGrade = tvGrade;
    }

    @NonNull
    public static ActivityLearningSectionBinding bind(@NonNull View rootView) {
        int id = R.id.gridview;
        MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
        if (gridView == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.gridview_grade;
        MyGridView gridViewGrade = ViewBindings.findChildViewById(rootView, id);
        if (gridViewGrade == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // ivGradeIcon is read from iv_nianji and ivStageIcon from iv_xueduan, so searching the
        // layout for the field names will not find these views.
        id = R.id.iv_nianji;
        ImageView ivGradeIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivGradeIcon == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.iv_xueduan;
        ImageView ivStageIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivStageIcon == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // tv_confirm is only referenced here; bind attaches no click handling to it.
        id = R.id.tv_confirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_grade;
        TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
        if (tvGrade == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
        // after all six lookups have passed.
        return new ActivityLearningSectionBinding((ConstraintLayout) rootView, gridView, gridViewGrade, ivGradeIcon, ivStageIcon, tvConfirm, tvGrade);
    }

    @NonNull
    public static ActivityLearningSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearningSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params unless attachToParent is true, in which case it must
        // be non-null for addView below.
        View view = inflater.inflate(R.layout.activity_learning_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root typed as ConstraintLayout, the same view bind received.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
