/*
 * Renders task videos with a cover, title, play count and duration. A check icon appears on items
 * whose check flag is set, and a divider appears under every row except the last. The binding
 * steps match KnowledgeVideoAdapter2, but this adapter reads TaskVideoBean.DataBean items. Rows
 * are reused through the holder stored in their tag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.task.TaskVideoBean;

import app.binding.TaskVideoItemBinding;

import util.TimeFormatter;

public class TaskVideoAdapter extends BaseListAdapter<TaskVideoBean.DataBean> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskVideoViewHolder holder = null;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            TaskVideoItemBinding taskVideoItemBinding = TaskVideoItemBinding.inflate(LayoutInflater.from(context));
            convertView = taskVideoItemBinding.getRoot();
            holder = new TaskVideoViewHolder(taskVideoItemBinding);
            convertView.setTag(holder);
        } else {
            holder = (TaskVideoViewHolder) convertView.getTag();
        }
        TaskVideoBean.DataBean dataBean = items.get(position);
        // INVISIBLE keeps the icon's space, so titles stay aligned whether or not a row is
        // checked.
        holder.getBinding().ivCheck.setVisibility(dataBean.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // The video_back placeholder shows until Glide loads the cover, and a new load replaces
        // any earlier one started for this recycled ImageView.
        Glide.with(context).load(dataBean.getCover_url()).placeholder(R.drawable.video_back).into(holder.getBinding().ivCover);
        holder.getBinding().tvTitle.setText(dataBean.getTitle());
        holder.getBinding().tvHits.setText("播放量：" + dataBean.getHits());
        holder.getBinding().tvDuration.setText("时长：" + TimeFormatter.formatSecondsString(dataBean.getDuration()));
        // With 2 items, position 0 shows the divider and position 1 hides it. Visibility is set
        // both ways, so a recycled last row regains its divider when it moves up.
        holder.getBinding().viewDivider.setVisibility(items.size() - 1 == position ? View.GONE : View.VISIBLE);

        return convertView;
    }

    public static class TaskVideoViewHolder {
        private TaskVideoItemBinding binding;

        public TaskVideoViewHolder(TaskVideoItemBinding binding) {
            this.binding = binding;
        }

        public TaskVideoItemBinding getBinding() {
            return binding;
        }
    }
}
