/*
 * Binds the views of one test list row from an already inflated view whose root is a LinearLayout.
 * There is no inflate method, so the caller inflates the row and passes its root to bind. bind
 * looks up ten child ids in a fixed order, casts the root between the fifth and sixth lookups, and
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.velriria.aistudent.R;

public final class TestListItemBinding {
    public final LinearLayout root;
    /**
     * All five buttons are QMUIRoundButton views. If the view under one of their ids has another
     * type, a ClassCastException is thrown at the assignment in bind rather than a null being
     * returned.
     */
    public final QMUIRoundButton btnSubjectName;
    public final QMUIRoundButton btnTestEditItem;
    public final QMUIRoundButton btnTestGradeListItem;
    public final QMUIRoundButton btnTestPaperAnalysisItem;
    public final QMUIRoundButton btnTestState;
    /**
     * No id is looked up for this field, so it can never be reported as missing. bind can fail on
     * it only through the cast of the row root.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout lnIsShow;
    public final LinearLayout lnTestStateEnd;
    public final LinearLayout lnTestStateUnStart;
    public final TextView tvTestName;
    public final TextView tvTestTime;

    public TestListItemBinding(LinearLayout root, QMUIRoundButton btnSubjectName, QMUIRoundButton btnTestEditItem, QMUIRoundButton btnTestGradeListItem, QMUIRoundButton btnTestPaperAnalysisItem, QMUIRoundButton btnTestState, LinearLayout rootLayout, LinearLayout lnIsShow, LinearLayout lnTestStateEnd, LinearLayout lnTestStateUnStart, TextView tvTestName, TextView tvTestTime) {
        this.root = root;
        this.btnSubjectName = btnSubjectName;
        this.btnTestEditItem = btnTestEditItem;
        this.btnTestGradeListItem = btnTestGradeListItem;
        this.btnTestPaperAnalysisItem = btnTestPaperAnalysisItem;
        this.btnTestState = btnTestState;
        this.rootLayout = rootLayout;
        this.lnIsShow = lnIsShow;
        this.lnTestStateEnd = lnTestStateEnd;
        this.lnTestStateUnStart = lnTestStateUnStart;
        this.tvTestName = tvTestName;
        this.tvTestTime = tvTestTime;
    }

    public static TestListItemBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that
        // returned null. For example, if only tv_test_time is absent, the nine earlier lookups and
        // the cast all succeed and the message names tv_test_time.
        missingId: {
            id = R.id.btn_subject_name;
            QMUIRoundButton btnSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (btnSubjectName == null) {
                break missingId;
            }

            id = R.id.btn_test_edit_item;
            QMUIRoundButton btnTestEditItem = ViewBindings.findChildViewById(rootView, id);
            if (btnTestEditItem == null) {
                break missingId;
            }

            id = R.id.btn_test_grade_list_item;
            QMUIRoundButton btnTestGradeListItem = ViewBindings.findChildViewById(rootView, id);
            if (btnTestGradeListItem == null) {
                break missingId;
            }

            id = R.id.btn_test_paper_analysis_item;
            QMUIRoundButton btnTestPaperAnalysisItem = ViewBindings.findChildViewById(rootView, id);
            if (btnTestPaperAnalysisItem == null) {
                break missingId;
            }

            id = R.id.btn_test_state;
            QMUIRoundButton btnTestState = ViewBindings.findChildViewById(rootView, id);
            if (btnTestState == null) {
                break missingId;
            }

            // The cast comes after the five button lookups. If rootView is not a LinearLayout, a
            // missing button id is still reported, but a missing id among the five lookups that
            // follow is hidden by the ClassCastException thrown here.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.ln_is_show;
            LinearLayout lnIsShow = ViewBindings.findChildViewById(rootView, id);
            if (lnIsShow == null) {
                break missingId;
            }

            id = R.id.ln_test_state_end;
            LinearLayout lnTestStateEnd = ViewBindings.findChildViewById(rootView, id);
            if (lnTestStateEnd == null) {
                break missingId;
            }

            id = R.id.ln_test_state_un_start;
            LinearLayout lnTestStateUnStart = ViewBindings.findChildViewById(rootView, id);
            if (lnTestStateUnStart == null) {
                break missingId;
            }

            id = R.id.tv_test_name;
            TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
            if (tvTestName == null) {
                break missingId;
            }

            id = R.id.tv_test_time;
            TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTestTime == null) {
                break missingId;
            }

            // The root view is passed both as the binding root and as rootLayout.
            return new TestListItemBinding(root, btnSubjectName,
                    btnTestEditItem, btnTestGradeListItem, btnTestPaperAnalysisItem, btnTestState,
                    root, lnIsShow, lnTestStateEnd, lnTestStateUnStart, tvTestName, tvTestTime);
        }
        // This is reached only through a break. getResourceName gives the full name of the saved
        // id, which is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
