/*
 * Shows feedback entries that are each text, an image or a voice clip, picking a row layout by the
 * entry's type and letting the user delete rows and play clips. One shared MediaPlayer plays one
 * clip at a time. playingPosition, playingIcon and animation remember the playing row, so a tap on
 * that row stops it and a tap elsewhere stops its animation before the new clip starts. The
 * constructor reads the display metrics once, and voice rows use them to turn the computed bubble
 * width into pixels.
 */
package adapter3;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.feedback.FeedBackBean;

import java.util.List;

public class FeedbackAdapter extends BaseRecyclerAdapter<FeedBackBean, FeedbackAdapter.FeedbackViewHolder> {

    /**
     * The activity supplies both the context for inflating and Glide and the window whose display
     * metrics are read.
     */
    public FeedbackAdapter(Activity activity) {
        this.context = activity;
        metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public FeedbackAdapter(Activity activity, boolean visible) {
        this(activity);
        // Passing false hides the delete button on every row.
        deleteVisible = visible;
    }

    private void onVoiceClick(FeedbackViewHolder holder, int position, View view) {
        // animation is null until the first clip plays; after that the previous row's icon goes
        // back to its still image.
        if (animation != null) {
            animation.stop();
            playingIcon.setImageResource(R.drawable.yuyin3);
        }
        // A second tap on the playing row only stops it; any other tap goes to playVoice, which
        // resets the player first.
        if (player.isPlaying() && playingPosition == position) {
            holder.getVoiceIcon(holder).setImageResource(R.drawable.yuyin3);
            player.stop();
        } else {
            playVoice(position, holder);
        }
    }

    private void onDeleteClick(int position, View view) {
        removeItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the entry's type, so onCreateViewHolder builds layouts matching the 0,
        // 1 and 2 cases of bindItem.
        return items.get(position).getType();
    }

    @Override
    public void bindItem(FeedbackViewHolder holder, int position, FeedBackBean item) {
        //类别，0--文字，1---图片，2---语音
        int type = item.getType();
        switch (type) {
            case 0:
                holder.getText(holder).setText(item.getText());
                break;
            case 1:
                Glide.with(context).load(item.getUrl()).into(holder.getImage(holder));
                break;
            case 2:
                // Bubble width grows with the clip duration.
                double time = item.getDuration();
                // Example: a duration of 10 gives -4 + 45.26 + 75.214 = 116.474, truncated to 116;
                // a duration of 0 gives 75.
                int width = (int) (-0.04 * time * time + 4.526 * time + 75.214);
                // This is the width times density, a pixel count: 116 at density 2.0 becomes 232,
                // which setWidth takes as pixels.
                int widthDp = (int) (width * metrics.density);
                holder.getText(holder).setWidth(widthDp);
                holder.getVoiceIcon(holder).setImageResource(R.drawable.yuyin3);
                holder.getText(holder).setOnClickListener(view -> onVoiceClick(holder, position, view));
                break;
        }
        // This only hides the button; when deleteVisible is true the layout's own visibility is
        // left as it is.
        if(!deleteVisible){
            holder.getDeleteButton(holder).setVisibility(View.GONE);
        }
        holder.getDeleteButton(holder).setOnClickListener
                (view -> onDeleteClick(position, view));
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any type other than 0, 1 or 2 falls back to the text layout.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_feed_back_text, null);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_feed_back_image, null);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_feed_back_voice, null);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_feed_back_text, null);
                break;
        }
        FeedbackViewHolder holder = new FeedbackViewHolder(view);
        return holder;
    }

    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ImageView image;
        public ImageView voiceIcon;
        public ImageView deleteButton;

        public FeedbackViewHolder(View view) {
            super(view);
            // findViewById returns null for a view the layout lacks; bindItem touches the image
            // only for type 1 and the voice icon only for type 2.
            text = view.findViewById(R.id.tv_content);
            deleteButton = view.findViewById(R.id.iv_delete);
            image = view.findViewById(R.id.imageview);
            voiceIcon = view.findViewById(R.id.iv_voice);
        }

        public static TextView getText(FeedbackViewHolder holder) {
            return holder.text;
        }

        public static ImageView getImage(FeedbackViewHolder holder) {
            return holder.image;
        }

        public static ImageView getVoiceIcon(FeedbackViewHolder holder) {
            return holder.voiceIcon;
        }

        public static ImageView getDeleteButton(FeedbackViewHolder holder) {
            return holder.deleteButton;
        }

    }

    public void playVoice(int position, FeedbackViewHolder holder) {
        playingPosition = position;
        // The icon is switched before its drawable is cast, so feedback_voice_receive must be an
        // AnimationDrawable or the cast throws outside the try block.
        holder.getVoiceIcon(holder).setImageResource(R.drawable.feedback_voice_receive);
        playingIcon = holder.getVoiceIcon(holder);
        animation = (AnimationDrawable) holder.getVoiceIcon(holder).getDrawable();
        try {
            // reset clears the previous data source, which setDataSource needs before it takes a
            // new one.
            player.reset();
            player.setDataSource(items.get(position).getUrl());
            if (!player.isPlaying()) {
                // prepare is synchronous, so the clip loads on the calling thread before start.
                player.prepare();
                player.start();
                animation.start();
            }
            // Set on each play, so it replaces the listener of any earlier clip and refers to this
            // row's holder.
            player.setOnCompletionListener(mediaPlayer -> onPlaybackComplete(holder, mediaPlayer));
        } catch (Exception e) {
            // A failure in reset, setDataSource, prepare or start restores the still icon and
            // clears playingPosition, so no row counts as playing.
            holder.getVoiceIcon(holder).setImageResource(R.drawable.yuyin3);
            playingPosition = -1;
        }
    }

    private void onPlaybackComplete(FeedbackViewHolder holder, MediaPlayer mediaPlayer) {
        // playingPosition is left as is, but isPlaying is false after the reset, so the next tap
        // on this row plays again.
        animation.stop();
        player.reset();
        holder.getVoiceIcon(holder).setImageResource(R.drawable.yuyin3);
    }

    public List<FeedBackBean> getItems() {
        return items;
    }

    public final MediaPlayer player = new MediaPlayer();
    public DisplayMetrics metrics;
    public AnimationDrawable animation;
    private ImageView playingIcon;
    /**
     * -1 means no clip has been played yet, or the last one failed to start, so it matches no row
     * position.
     */
    public int playingPosition = -1;
    public boolean deleteVisible=true;

}
