/*
 * Gives typed access to the views of the ac_report layout: a LinearLayout root, an EditText, an
 * ImageView, two TextViews and an included title bar. inflate inflates the layout detached,
 * attaches it on request and calls bind, which finds the five children in order and throws on the
 * first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ReportActivityBinding {
    public final LinearLayout root;
    public final EditText etText;
    public final ImageView ivPicAdd;
    public final TitleBarBinding4 layoutTitle;
    public final TextView tvPicNum;
    public final TextView tvSubmit;

    public ReportActivityBinding(LinearLayout root, EditText etText, ImageView ivPicAdd, TitleBarBinding4 layoutTitle, TextView tvPicNum, TextView tvSubmit) {
        this.root = root;
        this.etText = etText;
        this.ivPicAdd = ivPicAdd;
        this.layoutTitle = layoutTitle;
        this.tvPicNum = tvPicNum;
        this.tvSubmit = tvSubmit;
    }

    public static ReportActivityBinding bind(View rootView) {
        int id;
        missingId: {
            // The field is named etText, but the id it is looked up by is et_report_text.
            id = R.id.et_report_text;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.iv_pic_add;
            ImageView ivPicAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivPicAdd == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The nested title bar binding is built as soon as its view is found, before the
            // remaining lookups. If tv_pic_num or tv_submit turns out to be missing afterwards,
            // that work is discarded when the exception is thrown.
            TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

            id = R.id.tv_pic_num;
            TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPicNum == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all five lookups, so a root of another type shows
            // up as a ClassCastException only once every id was found.
            return new ReportActivityBinding((LinearLayout) rootView, etText, ivPicAdd, binding_layoutTitle, tvPicNum, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without attaching it to a parent.
     */
    public static ReportActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout. {@code parent} must not be {@code null} when
     * {@code attachToParent} is true.
     */
    public static ReportActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so that the inflater returns the
        // ac_report root, not the parent. The root is added to parent afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ac_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
