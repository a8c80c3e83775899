/*
 * Wraps the item_increase_final_ceping layout, giving fields for a clickable row, an
 * ArcProgressCheck progress view, three text views and a divider under a root linear layout.
 * inflate builds the views and passes the root to bind. bind checks six ids in a fixed order and
 * throws NullPointerException naming the first missing one, so a returned binding has no null
 * field.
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
import com.velriria.aistudent.view.progress.ArcProgressCheck;
import androidx.viewbinding.ViewBindings;

public final class ItemIncreaseFinalBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItemClick;

    /**
     * A custom progress view type; bind fails if the view under progress_bar is of any other
     * class.
     */
    @NonNull
    public final ArcProgressCheck progressBar;

    @NonNull
    public final TextView tvLastDifficulty;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so any view class under view_divider is accepted.
     */
    @NonNull
    public final View viewDivider;

    public ItemIncreaseFinalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItemClick, @NonNull ArcProgressCheck progressBar,
            @NonNull TextView tvLastDifficulty, @NonNull TextView tvScore,
            @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.llItemClick = llItemClick;
        this.progressBar = progressBar;
        this.tvLastDifficulty = tvLastDifficulty;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncreaseFinalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are ignored until a caller places it
        // in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncreaseFinalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the addView below attaches the view and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_increase_final_ceping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIncreaseFinalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ll_item_click;
            LinearLayout llItemClick = ViewBindings.findChildViewById(rootView, id);
            if (llItemClick == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // The target type comes from the assignment, so a view of another class under
            // progress_bar throws ClassCastException on this line rather than the missing-view
            // exception.
            ArcProgressCheck progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_last_difficulty;
            TextView tvLastDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDifficulty == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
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

            // Casting the root after all lookups means a non-LinearLayout root fails here even
            // though every child was found.
            return new ItemIncreaseFinalBinding((LinearLayout) rootView, llItemClick, progressBar,
                    tvLastDifficulty, tvScore, tvTitle, viewDivider);
        }
        // Example: if only tv_score is absent, id still holds R.id.tv_score, and tv_title and
        // view_divider are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
