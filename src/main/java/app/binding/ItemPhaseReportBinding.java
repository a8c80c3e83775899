/*
 * Gives typed, final access to the views of the item_phase_report list item: a CircleImageView and
 * two TextViews under a LinearLayout root. inflate builds the item from R.layout.item_phase_report
 * and passes it to bind. bind resolves the three ids in order and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

/**
 * 列表项布局 {@code item_phase_report}：阶段性报告条目（头像、日期、标题）。
 */
public final class ItemPhaseReportBinding {
    /** 根视图 LinearLayout */
    public final LinearLayout root;
    /** 左侧头像 */
    public final CircleImageView ivLeftImage;
    /** 报告日期 */
    public final TextView tvDate;
    /** 报告标题 */
    public final TextView tvTitle;

    public ItemPhaseReportBinding(LinearLayout root, CircleImageView ivLeftImage, TextView tvDate, TextView tvTitle) {
        this.root = root;
        this.ivLeftImage = ivLeftImage;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPhaseReportBinding bind(@NonNull View rootView) {
        // Looked up as CircleImageView, so the view under iv_left_image must be of that class; a
        // plain ImageView there throws ClassCastException at this assignment.
        int id = R.id.iv_left_image;
        CircleImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
        if (ivLeftImage == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // All three references have been checked before this point; the root cast then requires a
        // LinearLayout.
        return new ItemPhaseReportBinding((LinearLayout) rootView, ivLeftImage, tvDate, tvTitle);
    }

    @NonNull
    public static ItemPhaseReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhaseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the item's own root rather than
        // parent; that root is what bind needs. Attaching, when asked, is done by addView instead.
        View view = inflater.inflate(R.layout.item_phase_report, parent, false);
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
