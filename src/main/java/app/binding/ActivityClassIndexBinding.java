/*
 * Wraps the activity_class_index layout so callers reach its root frame, its container frame and
 * its back image through final fields. Both inflate methods end in bind, which looks up each
 * required child by id and throws if one is absent, so an instance built that way never holds a
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityClassIndexBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivBackPressed;

    public ActivityClassIndexBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull ImageView ivBackPressed) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivBackPressed = ivBackPressed;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClassIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets the inflater build the root's layout
        // params from that parent; the addView below does the attaching and needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_class_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClassIndexBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Ids are checked in this order, so if both children are missing the exception names
            // fl_container.
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_backPressed;
            ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
            if (ivBackPressed == null) {
                break missingId;
            }

            // The cast expects the layout's top element to be a FrameLayout; any other root type
            // raises ClassCastException here instead of the exception below.
            return new ActivityClassIndexBinding((FrameLayout) rootView, flContainer, ivBackPressed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
