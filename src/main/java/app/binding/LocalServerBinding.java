/*
 * Holds typed references to the views of the activity_local_server layout, whose root is a
 * ConstraintLayout holding two EditText fields, three LinearLayout rows, two TextViews and an
 * included title bar. inflate creates that layout detached, optionally adds it to the parent, and
 * passes the root to bind. bind looks each child up by id in a fixed order and throws on the first
 * one that is missing, so a caller gets either a fully looked-up binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class LocalServerBinding {
    public final ConstraintLayout rootView;

    public final EditText etInputIp;
    public final EditText etInputPort;
    public final TitleBarBinding4 layoutTitle;
    public final LinearLayout llDescript;
    public final LinearLayout llIp;
    public final LinearLayout llPort;
    public final TextView tvClear;
    public final TextView tvSubmit;

    public LocalServerBinding(ConstraintLayout rootView, EditText etInputIp, EditText etInputPort, TitleBarBinding4 layoutTitle, LinearLayout llDescript, LinearLayout llIp, LinearLayout llPort, TextView tvClear, TextView tvSubmit) {
        this.rootView = rootView;
        this.etInputIp = etInputIp;
        this.etInputPort = etInputPort;
        this.layoutTitle = layoutTitle;
        this.llDescript = llDescript;
        this.llIp = llIp;
        this.llPort = llPort;
        this.tvClear = tvClear;
        this.tvSubmit = tvSubmit;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LocalServerBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so the code after this block, which is
        // reached only through a break, can report which id was missing. A pass in which every
        // view is found returns from inside the block and never reaches that code.
        missingId: {
            id = R.id.et_input_ip;
            EditText etInputIp = ViewBindings.findChildViewById(rootView, id);
            if (etInputIp == null) {
                break missingId;
            }

            id = R.id.et_input_port;
            EditText etInputPort = ViewBindings.findChildViewById(rootView, id);
            if (etInputPort == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The included title bar is found as a plain View and then handed to
            // TitleBarBinding4.bind, whose result is what the layoutTitle field holds.
            TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

            id = R.id.ll_descript;
            LinearLayout llDescript = ViewBindings.findChildViewById(rootView, id);
            if (llDescript == null) {
                break missingId;
            }

            id = R.id.ll_ip;
            LinearLayout llIp = ViewBindings.findChildViewById(rootView, id);
            if (llIp == null) {
                break missingId;
            }

            id = R.id.ll_port;
            LinearLayout llPort = ViewBindings.findChildViewById(rootView, id);
            if (llPort == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens last, so binding a view of another type fails
            // with a ClassCastException only if all eight lookups succeeded.
            return new LocalServerBinding((ConstraintLayout) rootView, etInputIp, etInputPort,
                    binding_layoutTitle, llDescript, llIp, llPort, tvClear, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without attaching it to a parent.
     */
    public static LocalServerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_* attributes have no parent to build layout
        // params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout. {@code parent} must not be {@code null} when
     * {@code attachToParent} is true.
     */
    public static LocalServerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the inflater returns the new root
        // and addView attaches it afterwards only when asked; bind therefore receives the layout
        // root, never the parent.
        View root = inflater.inflate(R.layout.activity_local_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
