/*
 * Wraps the activity_no_speak layout, giving fields for an included title bar held as its own
 * binding, a WrapRecyclerView and a submit text view under a root linear layout. inflate creates
 * the views and passes the root to bind. bind checks the three ids in a fixed order and throws on
 * the first one it cannot find, so a returned binding never carries a null field.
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
import com.velriria.aistudent.view.WrapRecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoSpeakBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBarBinding4 layoutTitle;

    @NonNull
    public final WrapRecyclerView recyclerView;

    @NonNull
    public final TextView tvSubmit;

    public ActivityNoSpeakBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBarBinding4 layoutTitle, @NonNull WrapRecyclerView recyclerView,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoSpeakBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_ attributes take
        // effect only once a caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoSpeakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is attached just by the addView below,
        // which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_no_speak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoSpeakBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title bar is bound before recyclerView is looked up, so an exception from
            // TitleBarBinding4.bind stops the method before the remaining ids are checked.
            TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

            id = R.id.recyclerView;
            // findChildViewById infers WrapRecyclerView from the assignment; a view of another
            // class under this id raises ClassCastException here.
            WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast even when all three children were
            // found.
            return new ActivityNoSpeakBinding((LinearLayout) rootView, binding_layoutTitle,
                    recyclerView, tvSubmit);
        }
        // The name has the form package:id/entry, for example ending in id/tv_submit when only the
        // submit view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
