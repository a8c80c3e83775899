/*
 * Lists videos with a cover, title, play count and duration, and shows a check icon on items whose
 * check flag is set. It reads KnowledgeBean.MoreBean items but uses the same row binding as the
 * task video list. The divider under each row is hidden on the last row only. Rows are reused
 * through the holder stored in their tag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.knowledge.KnowledgeBean;

import app.binding.TaskVideoItemBinding;

import util.TimeFormatter;

public class KnowledgeVideoAdapter2 extends BaseListAdapter<KnowledgeBean.MoreBean> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KnowledgeVideoViewHolder holder = null;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            TaskVideoItemBinding knowledgeVideoItemBinding = TaskVideoItemBinding.inflate(LayoutInflater.from(context));
            convertView = knowledgeVideoItemBinding.getRoot();
            holder = new KnowledgeVideoViewHolder(knowledgeVideoItemBinding);
            convertView.setTag(holder);
        } else {
            holder = (KnowledgeVideoViewHolder) convertView.getTag();
        }
        KnowledgeBean.MoreBean MoreBean = items.get(position);
        // INVISIBLE keeps the icon's space, so titles stay aligned whether or not a row is
        // checked.
        holder.getBinding().ivCheck.setVisibility(MoreBean.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // The placeholder shows until Glide finishes loading the cover. A new load into the same
        // ImageView replaces the one started for the row it last showed.
        Glide.with(context).load(MoreBean.getCover_url()).placeholder(R.drawable.video_back).into(holder.getBinding().ivCover);
        holder.getBinding().tvTitle.setText(MoreBean.getTitle());
        holder.getBinding().tvHits.setText("播放量：" + MoreBean.getHits());
        holder.getBinding().tvDuration.setText("时长：" + TimeFormatter.formatSecondsString(MoreBean.getDuration()));
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it. Visibility is
        // set in both cases, so recycled rows are reset.
        holder.getBinding().viewDivider.setVisibility(items.size() - 1 == position ? View.GONE : View.VISIBLE);

        return convertView;
    }

    public static class KnowledgeVideoViewHolder {
        private TaskVideoItemBinding binding;

        public KnowledgeVideoViewHolder(TaskVideoItemBinding binding) {
            this.binding = binding;
        }

        public TaskVideoItemBinding getBinding() {
            return binding;
        }
    }

}
