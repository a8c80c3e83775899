/*
 * Gives typed, final access to the ten views of the item_test layout: three QMUIRoundButton
 * buttons, two LinearLayout state areas and four TextViews under a LinearLayout root. inflate
 * builds the tree from R.layout.item_test and passes it to bind. bind resolves nine ids in order
 * and throws a NullPointerException naming the first one missing. The field names drop parts of
 * the ids, so the id is the reliable link to the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 {@code item_test} 的 ViewBinding（按钮 id 为 btn_test_*）。
 */
public final class ItemTestBinding {
    /** 根视图 LinearLayout */
    public final LinearLayout root;
    /** 编辑 */
    public final QMUIRoundButton btnEdit;
    /**
     * Bound to btn_test_grade_list_item; like the other buttons, it is only referenced, with no
     * listener attached in bind.
     */
    public final QMUIRoundButton btnGradeList;
    /**
     * Bound to btn_test_paper_analysis_item.
     */
    public final QMUIRoundButton btnPaperAnalysis;
    /**
     * Bound to ln_test_state_end. Both state areas are required, and bind does not set which one
     * is visible.
     */
    public final LinearLayout lnTestStateEnd;
    /**
     * Bound to ln_test_state_un_start.
     */
    public final LinearLayout lnTestStateUnStart;
    /**
     * The four TextViews map one to one onto tv_test_name, tv_test_state, tv_test_subject and
     * tv_test_time.
     */
    public final TextView tvTestName;
    public final TextView tvTestState;
    public final TextView tvTestSubject;
    public final TextView tvTestTime;

    /**
     * Takes ten references by position. The three buttons share a type, as do the two state areas
     * and the four TextViews, so an argument swap within a group would still compile but bind the
     * wrong view.
     */
    public ItemTestBinding(
            LinearLayout root,
            QMUIRoundButton btnEdit,
            QMUIRoundButton btnGradeList,
            QMUIRoundButton btnPaperAnalysis,
            LinearLayout lnTestStateEnd,
            LinearLayout lnTestStateUnStart,
            TextView tvTestName,
            TextView tvTestState,
            TextView tvTestSubject,
            TextView tvTestTime
    ) {
        this.root = root;
        this.btnEdit = btnEdit;
        this.btnGradeList = btnGradeList;
        this.btnPaperAnalysis = btnPaperAnalysis;
        this.lnTestStateEnd = lnTestStateEnd;
        this.lnTestStateUnStart = lnTestStateUnStart;
        this.tvTestName = tvTestName;
        this.tvTestState = tvTestState;
        this.tvTestSubject = tvTestSubject;
        this.tvTestTime = tvTestTime;
    }

    @NonNull
    public static ItemTestBinding bind(@NonNull View rootView) {
        // The button ids carry an _item suffix that the fields drop; for example,
        // btn_test_edit_item becomes btnEdit.
        int id = R.id.btn_test_edit_item;
        // If the view under this id is not a QMUIRoundButton, the assignment throws
        // ClassCastException instead of the missing-view error.
        QMUIRoundButton btnEdit = ViewBindings.findChildViewById(rootView, id);
        if (btnEdit == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.btn_test_grade_list_item;
        QMUIRoundButton btnGradeList = ViewBindings.findChildViewById(rootView, id);
        if (btnGradeList == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.btn_test_paper_analysis_item;
        QMUIRoundButton btnPaperAnalysis = ViewBindings.findChildViewById(rootView, id);
        if (btnPaperAnalysis == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The state areas are checked after the three buttons, so a missing button is reported
        // even when a state area is also absent.
        id = R.id.ln_test_state_end;
        LinearLayout lnTestStateEnd = ViewBindings.findChildViewById(rootView, id);
        if (lnTestStateEnd == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.ln_test_state_un_start;
        LinearLayout lnTestStateUnStart = ViewBindings.findChildViewById(rootView, id);
        if (lnTestStateUnStart == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_test_name;
        TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
        if (tvTestName == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_test_state;
        TextView tvTestState = ViewBindings.findChildViewById(rootView, id);
        if (tvTestState == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_test_subject;
        TextView tvTestSubject = ViewBindings.findChildViewById(rootView, id);
        if (tvTestSubject == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_test_time;
        TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTestTime == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Reached only after all nine lookups pass; the cast then requires a LinearLayout root.
        return new ItemTestBinding(
                (LinearLayout) rootView,
                btnEdit,
                btnGradeList,
                btnPaperAnalysis,
                lnTestStateEnd,
                lnTestStateUnStart,
                tvTestName,
                tvTestState,
                tvTestSubject,
                tvTestTime
        );
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the item's own root, which
        // bind needs, rather than parent.
        View view = inflater.inflate(R.layout.item_test, parent, false);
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
