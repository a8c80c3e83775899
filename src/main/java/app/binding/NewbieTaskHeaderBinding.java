/*
 * Wraps the layout_newbie_task_header layout, exposing a single image under a root linear layout.
 * Both inflate methods end in bind, which throws NullPointerException naming newer_task_title if
 * that image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class NewbieTaskHeaderBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView newerTaskTitle;

    public NewbieTaskHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView newerTaskTitle) {
        this.rootView = rootView;
        this.newerTaskTitle = newerTaskTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewbieTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are ignored until the view is added to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewbieTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_newbie_task_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewbieTaskHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.newer_task_title;
            ImageView newerTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (newerTaskTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs after the lookup, so a wrong root type fails here with
            // ClassCastException even when the image was found.
            return new NewbieTaskHeaderBinding((LinearLayout) rootView, newerTaskTitle);
        }
        // With one required view, id can only be R.id.newer_task_title here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
