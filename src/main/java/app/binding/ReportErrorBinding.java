/*
 * Holds typed references to the views of the activity_report_error layout: a text field, an image,
 * a submit TextView, a RecyclerView and the included title bar. Views come either from inflate,
 * which builds the layout and then delegates to bind, or from calling bind directly on an existing
 * tree. On both paths bind checks every required child. It throws a NullPointerException carrying
 * the resource name of the first child that is missing.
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

public final class ReportErrorBinding {

    public final LinearLayout root;

    public final EditText etErrDesc;

    public final ImageView ivReward;

    /**
     * Wraps the included title layout in TitleBarBinding4 rather than exposing the raw include
     * view.
     */
    public final TitleBarBinding4 layoutTitle;

    public final RecyclerView recyclerView;

    public final TextView tvSubmit;

    public ReportErrorBinding(LinearLayout root, EditText etErrDesc, ImageView ivReward,
            TitleBarBinding4 layoutTitle, RecyclerView recyclerView, TextView tvSubmit) {
        this.root = root;
        this.etErrDesc = etErrDesc;
        this.ivReward = ivReward;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvSubmit = tvSubmit;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ReportErrorBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The title lookup comes third, so a layout missing both iv_reward and layout_title
        // reports iv_reward.
        missingId: {
            id = R.id.et_err_desc;
            EditText etErrDesc = ViewBindings.findChildViewById(rootView, id);
            if (etErrDesc == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ReportErrorBinding((LinearLayout) rootView, etErrDesc, ivReward,
                    binding_layoutTitle, recyclerView, tvSubmit);
        }
        // Converts the numeric id into its full resource name so the message identifies the view
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReportErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView keeps layout parameters
        // derived from parent while the binding adds the view itself; a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_report_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
