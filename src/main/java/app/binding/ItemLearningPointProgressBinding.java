/*
 * Wraps the item_recycler_learning_point_progress layout, giving fields for two
 * CustomHorizontalProgressBar views and three text views under a root linear layout. Its single
 * inflate method takes a parent and an attach flag and passes the inflated root to bind. bind
 * looks up five ids in a fixed order and throws NullPointerException naming the first one it
 * cannot find, so a returned binding holds no null view.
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
import com.velriria.aistudent.view.progress.CustomHorizontalProgressBar;
import androidx.viewbinding.ViewBindings;

public final class ItemLearningPointProgressBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * progressbarTopic and progressbarVideo come from separate ids, progressbar_topic and
     * progressbar_video, and both must be present.
     */
    @NonNull
    public final CustomHorizontalProgressBar progressbarTopic;

    @NonNull
    public final CustomHorizontalProgressBar progressbarVideo;

    @NonNull
    public final TextView tvSubjectTitle;

    @NonNull
    public final TextView tvTopicPoint;

    @NonNull
    public final TextView tvVideoPoint;

    public ItemLearningPointProgressBinding(@NonNull LinearLayout rootView,
            @NonNull CustomHorizontalProgressBar progressbarTopic,
            @NonNull CustomHorizontalProgressBar progressbarVideo,
            @NonNull TextView tvSubjectTitle, @NonNull TextView tvTopicPoint,
            @NonNull TextView tvVideoPoint) {
        this.rootView = rootView;
        this.progressbarTopic = progressbarTopic;
        this.progressbarVideo = progressbarVideo;
        this.tvSubjectTitle = tvSubjectTitle;
        this.tvTopicPoint = tvTopicPoint;
        this.tvVideoPoint = tvVideoPoint;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parentless overload exists; pass null with attachToParent false to get an unattached
     * view.
     */
    @NonNull
    public static ItemLearningPointProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the addView below attaches the view and requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_learning_point_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLearningPointProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.progressbar_topic;
            // The target type comes from the assignment, so a view of another class under
            // progressbar_topic raises ClassCastException here.
            CustomHorizontalProgressBar progressbarTopic = ViewBindings.findChildViewById(rootView, id);
            if (progressbarTopic == null) {
                break missingId;
            }

            id = R.id.progressbar_video;
            CustomHorizontalProgressBar progressbarVideo = ViewBindings.findChildViewById(rootView, id);
            if (progressbarVideo == null) {
                break missingId;
            }

            // Reached only after both progress bars were found; if progressbar_video was absent,
            // the method has already left the block with that id.
            id = R.id.tv_subject_title;
            TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectTitle == null) {
                break missingId;
            }

            id = R.id.tv_topic_point;
            TextView tvTopicPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicPoint == null) {
                break missingId;
            }

            id = R.id.tv_video_point;
            TextView tvVideoPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoPoint == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast after all five lookups succeed.
            return new ItemLearningPointProgressBinding((LinearLayout) rootView, progressbarTopic,
                    progressbarVideo, tvSubjectTitle, tvTopicPoint, tvVideoPoint);
        }
        // Example: if only tv_video_point is absent, id still holds R.id.tv_video_point, and the
        // message ends in id/tv_video_point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
