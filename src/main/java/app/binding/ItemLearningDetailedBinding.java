/*
 * Wraps the item_recycler_learning_detailed layout, giving fields for four text views and two
 * dividers under a root linear layout. Its one inflate method always takes a parent and an attach
 * flag. It builds the views and passes the root to bind. bind checks six ids in a fixed order and
 * throws NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBindings;

public final class ItemLearningDetailedBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewDivider and viewDividerTop are typed as plain View, so they accept a child of any view
     * class.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDividerTop;

    public ItemLearningDetailedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View viewDivider, @NonNull View viewDividerTop) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.viewDividerTop = viewDividerTop;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists, so callers always choose the parent and whether to
     * attach; a null parent with attachToParent false is allowed.
     */
    @NonNull
    public static ItemLearningDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from that
        // parent; the addView below does any attaching and needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_learning_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLearningDetailedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookup order sets the reported id: if both tv_date and tv_time are missing, the
            // message names tv_date.
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // view_divider_top is checked last, so it is named only when all five earlier views
            // were found.
            id = R.id.view_divider_top;
            View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerTop == null) {
                break missingId;
            }

            // The LinearLayout cast runs after every lookup, so a wrong root type shows up as
            // ClassCastException, not as a missing view.
            return new ItemLearningDetailedBinding((LinearLayout) rootView, tvDate, tvNum, tvTime,
                    tvTitle, viewDivider, viewDividerTop);
        }
        // The message carries the full resource name of the id left in id, in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
