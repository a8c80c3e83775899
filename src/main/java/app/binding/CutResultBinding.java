/*
 * Holds typed references to the views of the activity_cut_the_result layout so callers skip
 * repeated id lookups. Either inflate overload inflates that layout and passes the result to bind.
 * bind looks up each required child by id, wraps the included title bar in its own binding, and
 * builds the instance only when every view is found. A missing view stops the lookups and surfaces
 * as a NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.MyGridView;

public final class CutResultBinding {

    /**
     * The layout's top-level view; bind casts the inflated root to LinearLayout, so a tree with a
     * different root type fails with ClassCastException there.
     */
    public final LinearLayout root;

    public final MyGridView gridView;

    /**
     * Not a view but the binding of the included title layout, created by passing the found
     * include root to TitleBarBinding4.bind.
     */
    public final TitleBarBinding4 layoutTitle;

    public final TextView tvAllContinue;

    public final TextView tvContinue;

    public final TextView tvCuoNum;

    public final TextView tvDuiNum;

    public final TextView tvPercent;

    public final TextView tvTitleName;

    public CutResultBinding(LinearLayout root, MyGridView gridView,
            TitleBarBinding4 layoutTitle, TextView tvAllContinue, TextView tvContinue,
            TextView tvCuoNum, TextView tvDuiNum, TextView tvPercent, TextView tvTitleName) {
        this.root = root;
        this.gridView = gridView;
        this.layoutTitle = layoutTitle;
        this.tvAllContinue = tvAllContinue;
        this.tvContinue = tvContinue;
        this.tvCuoNum = tvCuoNum;
        this.tvDuiNum = tvDuiNum;
        this.tvPercent = tvPercent;
        this.tvTitleName = tvTitleName;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CutResultBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the remaining lookups, so
        // only the first missing view in this order is reported; success returns from inside the
        // block.
        missingId: {
            id = R.id.gridview;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The include is found as a plain View and converted here, so the field exposes the
            // title's own binding instead of the raw view.
            TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

            id = R.id.tv_all_continue;
            TextView tvAllContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvAllContinue == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_cuo_num;
            TextView tvCuoNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCuoNum == null) {
                break missingId;
            }

            id = R.id.tv_dui_num;
            TextView tvDuiNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDuiNum == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            return new CutResultBinding((LinearLayout) rootView, gridView, binding_layoutTitle,
                    tvAllContinue, tvContinue, tvCuoNum, tvDuiNum, tvPercent, tvTitleName);
        }
        // id still holds the lookup that failed, e.g. when only tv_percent is missing the message
        // names tv_percent, not gridview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CutResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CutResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are generated against it;
        // attaching happens separately below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_cut_the_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
