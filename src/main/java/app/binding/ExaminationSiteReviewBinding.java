/*
 * Wraps the views of the activity_examination_site_review layout so callers reach them through
 * typed fields instead of repeated id lookups. The inflate overloads inflate that layout and hand
 * the new root to bind, which looks up each required child in a fixed order, wraps the included
 * title bar in a TitleBarBinding4 and builds the holder. A caller can also call bind directly on a
 * view it already has. bind returns only when every lookup in it found a view; otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.R;

public final class ExaminationSiteReviewBinding {
    public final LinearLayout root;
    public final CheckBox checkbox;
    public final FrameLayout fragment;
    public final HorizontalScrollView horizontalScrollView;
    /**
     * When built by bind, this is the binding that TitleBarBinding4.bind made from the view with
     * id layout_title, not that raw view itself.
     */
    public final TitleBarBinding4 layoutTitle;
    public final LinearLayout linearLayout;
    public final LinearLayout llItemClick;
    public final TextView tvReport;
    public final TextView tvStart;

    public ExaminationSiteReviewBinding(LinearLayout root, CheckBox checkbox, FrameLayout fragment, HorizontalScrollView horizontalScrollView, TitleBarBinding4 layoutTitle, LinearLayout linearLayout, LinearLayout llItemClick, TextView tvReport, TextView tvStart) {
        this.root = root;
        this.checkbox = checkbox;
        this.fragment = fragment;
        this.horizontalScrollView = horizontalScrollView;
        this.layoutTitle = layoutTitle;
        this.linearLayout = linearLayout;
        this.llItemClick = llItemClick;
        this.tvReport = tvReport;
        this.tvStart = tvStart;
    }

    public static ExaminationSiteReviewBinding bind(View rootView) {
        int id;
        // Every failed lookup jumps out of this labeled block to one error path. id is reassigned
        // before each lookup, so after a break it still holds the id that came back null and the
        // message names that view; the lookups after it are never run.
        missingId: {
            // R in this file is com.lxj.xpopup.R, so only this id is taken from that class. Every
            // other id and the layout are read from com.velriria.aistudent.R by full name, and
            // changing the import changes which checkbox id is looked up.
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = com.velriria.aistudent.R.id.fragment;
            FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            id = com.velriria.aistudent.R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = com.velriria.aistudent.R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title bar is wrapped only after its view is found, so a missing layout_title is
            // reported by this method rather than by TitleBarBinding4.bind. Any exception that
            // bind throws passes out of this method unchanged.
            TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

            id = com.velriria.aistudent.R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = com.velriria.aistudent.R.id.ll_item_click;
            LinearLayout llItemClick = ViewBindings.findChildViewById(rootView, id);
            if (llItemClick == null) {
                break missingId;
            }

            id = com.velriria.aistudent.R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = com.velriria.aistudent.R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after every lookup, so a root of another type
            // surfaces as a ClassCastException only once all ids were found.
            return new ExaminationSiteReviewBinding((LinearLayout) rootView, checkbox, fragment,
                    horizontalScrollView, binding_layoutTitle, linearLayout, llItemClick, tvReport,
                    tvStart);
        }
        // getResourceName turns the saved int id into a full name of the form package:id/entry;
        // for example, it ends in id/tv_start when tv_start is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without attaching it to a parent.
     */
    public static ExaminationSiteReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout. {@code parent} must not be {@code null} when
     * {@code attachToParent} is true.
     */
    public static ExaminationSiteReviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToParent false and added by hand afterwards, so
        // bind receives the inflated root rather than the parent. parent, when given, still
        // supplies the layout params the root is created with.
        View root = inflater.inflate(com.velriria.aistudent.R.layout.activity_examination_site_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
