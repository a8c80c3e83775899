/*
 * Holds typed references to the views of a video player screen: the video surface, a seek bar with
 * the tvControlPercent and tvControlTotal labels, three image views, an operation schedule row,
 * and four included layouts, each wrapped in its own binding. bind is the only factory here, so
 * the caller supplies an already inflated tree whose root is a LinearLayout. bind resolves the
 * thirteen children by id in a fixed order and wraps each include root in the matching binding
 * class. It throws a NullPointerException naming the first id that cannot be found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velriria.aistudent.R;

public final class VideoPlayerBinding {

    public final LinearLayout root;

    public final ImageView ivOperation;

    public final ImageView ivShowPic;

    public final ImageView ivStartPlay;

    public final TitleBarBinding layoutTitle;

    /**
     * The four layout fields hold nested bindings, each made by passing the found include root to
     * that binding's bind method.
     */
    public final LoadingViewBinding layoutVideoDefaultLoadShow;

    public final RefreshPromptBinding layoutVideoNetworkConnected;

    public final NetworkStatusBinding layoutVideoNetworkLinearlayout;

    public final VideoControlsBinding layoutVideoStartPlay;

    /**
     * A plain LinearLayout looked up as a child inside the tree, unlike root, which is the tree
     * itself.
     */
    public final LinearLayout llOperationSchedule;

    public final TextView tvControlPercent;

    public final TextView tvControlTotal;

    public final SeekBar videoSeekbar;

    public final TXCloudVideoView videoView;

    public VideoPlayerBinding(LinearLayout root, ImageView ivOperation, ImageView ivShowPic,
            ImageView ivStartPlay, TitleBarBinding layoutTitle,
            LoadingViewBinding layoutVideoDefaultLoadShow,
            RefreshPromptBinding layoutVideoNetworkConnected,
            NetworkStatusBinding layoutVideoNetworkLinearlayout,
            VideoControlsBinding layoutVideoStartPlay, LinearLayout llOperationSchedule,
            TextView tvControlPercent, TextView tvControlTotal, SeekBar videoSeekbar,
            TXCloudVideoView videoView) {
        // The constructor stores references as given without checks; bind is what guarantees none
        // of them are null.
        this.root = root;
        this.ivOperation = ivOperation;
        this.ivShowPic = ivShowPic;
        this.ivStartPlay = ivStartPlay;
        this.layoutTitle = layoutTitle;
        this.layoutVideoDefaultLoadShow = layoutVideoDefaultLoadShow;
        this.layoutVideoNetworkConnected = layoutVideoNetworkConnected;
        this.layoutVideoNetworkLinearlayout = layoutVideoNetworkLinearlayout;
        this.layoutVideoStartPlay = layoutVideoStartPlay;
        this.llOperationSchedule = llOperationSchedule;
        this.tvControlPercent = tvControlPercent;
        this.tvControlTotal = tvControlTotal;
        this.videoSeekbar = videoSeekbar;
        this.videoView = videoView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static VideoPlayerBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups follow field order: image views first, then the four includes, then the controls
        // and the video view; the first null result exits the block with id still set to it.
        missingId: {
            id = R.id.iv_operation;
            ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
            if (ivOperation == null) {
                break missingId;
            }

            id = R.id.iv_show_pic;
            ImageView ivShowPic = ViewBindings.findChildViewById(rootView, id);
            if (ivShowPic == null) {
                break missingId;
            }

            id = R.id.iv_start_play;
            ImageView ivStartPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivStartPlay == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Each include is wrapped right after its own check, so a later missing view is still
            // reported even though the earlier nested bindings were already created and are then
            // discarded.
            TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

            id = R.id.layout_video_default_load_show;
            View layoutVideoDefaultLoadShow = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoDefaultLoadShow == null) {
                break missingId;
            }
            LoadingViewBinding binding_layoutVideoDefaultLoadShow = LoadingViewBinding.bind(layoutVideoDefaultLoadShow);

            id = R.id.layout_video_network_connected;
            View layoutVideoNetworkConnected = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoNetworkConnected == null) {
                break missingId;
            }
            RefreshPromptBinding binding_layoutVideoNetworkConnected = RefreshPromptBinding.bind(layoutVideoNetworkConnected);

            id = R.id.layout_video_network_linearlayout;
            View layoutVideoNetworkLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoNetworkLinearlayout == null) {
                break missingId;
            }
            NetworkStatusBinding binding_layoutVideoNetworkLinearlayout = NetworkStatusBinding.bind(layoutVideoNetworkLinearlayout);

            id = R.id.layout_video_start_play;
            View layoutVideoStartPlay = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoStartPlay == null) {
                break missingId;
            }
            VideoControlsBinding binding_layoutVideoStartPlay = VideoControlsBinding.bind(layoutVideoStartPlay);

            id = R.id.ll_operation_schedule;
            LinearLayout llOperationSchedule = ViewBindings.findChildViewById(rootView, id);
            if (llOperationSchedule == null) {
                break missingId;
            }

            id = R.id.tv_control_percent;
            TextView tvControlPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvControlPercent == null) {
                break missingId;
            }

            id = R.id.tv_control_total;
            TextView tvControlTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvControlTotal == null) {
                break missingId;
            }

            // The resource id is video_video_seekbar while the field is videoSeekbar; renaming the
            // id in the layout without updating this lookup makes it report a missing view.
            id = R.id.video_video_seekbar;
            SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (videoSeekbar == null) {
                break missingId;
            }

            id = R.id.video_view;
            // findChildViewById returns its generic type, so a view of another type under
            // video_view fails with ClassCastException at this assignment, not with the
            // missing-view error.
            TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only after all thirteen checks pass; the cast requires the tree's root to be
            // a LinearLayout.
            return new VideoPlayerBinding((LinearLayout) rootView, ivOperation, ivShowPic,
                    ivStartPlay, binding_layoutTitle, binding_layoutVideoDefaultLoadShow,
                    binding_layoutVideoNetworkConnected, binding_layoutVideoNetworkLinearlayout,
                    binding_layoutVideoStartPlay, llOperationSchedule, tvControlPercent,
                    tvControlTotal, videoSeekbar, videoView);
        }
        // getResourceName turns the failed id into its package-qualified form, package:id/entry,
        // for use in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
