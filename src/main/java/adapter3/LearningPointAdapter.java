/*
 * Shows per-subject credit progress as two bars, one for questions and one for videos, each with
 * an "earned/max" caption. Every value comes straight from the LearningPointBean.ListBean. The
 * context taken from the first parent supplies the caption colors.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.learning.LearningPointBean;

import app.binding.ItemLearningPointProgressBinding;

public class LearningPointAdapter extends BaseRecyclerAdapter<LearningPointBean.ListBean, LearningPointAdapter.LearningPointHolder> {
    @Override
    public void bindItem(LearningPointHolder holder, int position, LearningPointBean.ListBean item) {

        holder.binding.tvSubjectTitle.setText(item.getSubject_name());
        // The maximum is set before the current value in one chained call, since setMaxProgress
        // returns an object that has setProgress.
        holder.binding.progressbarTopic.setMaxProgress(item.getCredits_question_max()).setProgress(item.getCredits_question());
        holder.binding.progressbarVideo.setMaxProgress(item.getCredits_video_max()).setProgress(item.getCredits_video());
        // Only the earned number takes the fa8c16 color, because "/max" is a separate append. For
        // example, 3 of 10 shows a colored "3" followed by a plain "/10".
        SpanUtils.with(holder.binding.tvTopicPoint).append(String.valueOf(item.getCredits_question())).setForegroundColor(context.getResources().getColor(R.color.fa8c16)).append("/" + item.getCredits_question_max()).create();
        // The video caption follows the same pattern, with the earned number in the a0d911 color.
        SpanUtils.with(holder.binding.tvVideoPoint).append(String.valueOf(item.getCredits_video())).setForegroundColor(context.getResources().getColor(R.color.a0d911)).append("/" + item.getCredits_video_max()).create();


    }

    @Override
    public LearningPointHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (context == null) {
            context = parent.getContext();
        }

        // Inflating with parent and attachToRoot false keeps the XML layout params and leaves
        // adding the view to RecyclerView.
        ItemLearningPointProgressBinding binding = ItemLearningPointProgressBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LearningPointHolder(binding);
    }

    public static class LearningPointHolder extends RecyclerView.ViewHolder {
        public ItemLearningPointProgressBinding binding;

        public LearningPointHolder(ItemLearningPointProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
