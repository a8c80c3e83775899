/*
 * Lists homework records with subject, type tag, title, teacher, question and video counts, a
 * status tag, and the assigned and deadline times. A tap is routed by status. A finished item
 * opens the result screen, and an unfinished one with videos opens the video screen. Anything else
 * goes to the base adapter's listener. The sourcePage given to the constructor is passed along to
 * both screen launches.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.HomeworkVideoActivity;
import com.velriria.aistudent.activity.TaskResultActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.HomeworkBean;

import app.binding.ClassTaskRecordItemBinding;

public class HomeworkAdapter extends BaseRecyclerAdapter<HomeworkBean.DataBean.HwBean, HomeworkAdapter.HomeworkViewHolder> {

    /**
     * Label supplied by the creator and forwarded unchanged to TaskResultActivity and
     * HomeworkVideoActivity.
     */
    public String sourcePage;
    public HomeworkAdapter(String sourcePage){
        this.sourcePage = sourcePage;
    }

    private void onHomeworkClick(HomeworkBean.DataBean.HwBean item, int position, View view) {
        // The status text is compared literally against "已完成", and a null status throws
        // NullPointerException here.
        if(item.getHw_status().equals("已完成")){
            TaskResultActivity.newInstance(item.getTest_id(),item.getSubject_id(),sourcePage);
        }else {
            // Any positive video count opens the video screen, with false as its third argument. A
            // count of 0 or less falls through to the listener.
            if(item.getVideo_num() > 0){
                HomeworkVideoActivity.newInstance(item.getId(),sourcePage,false);
            }else {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item.getId(), item.getTitle());
                }
            }
        }
    }

    @Override
    public void bindItem(HomeworkViewHolder holder, int position, HomeworkBean.DataBean.HwBean item) {
        holder.binding.tvSubject.setText(item.getSubject_name());
        holder.binding.tvTaskTitle.setText(item.getHw_type());
        // Only the exact type "课堂" gets the yellow tag, and every other type gets the blue one. A
        // null type throws NullPointerException.
        if(item.getHw_type().equals("课堂")){
            holder.binding.tvTaskTitle.setBackgroundResource(R.drawable.shape_yellow_radius_3);
        }else {
            holder.binding.tvTaskTitle.setBackgroundResource(R.drawable.shape_blue_radius_5);
        }
        holder.binding.tvTitleName.setText(item.getTitle());
        holder.binding.tvTeacherName.setText(item.getTeacher_name());
        holder.binding.tvHomeworkQuesNum.setText("X"+item.getQues_num());
        holder.binding.llVideo.setVisibility(item.getVideo_num() == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.binding.tvVideoNum.setText(String.valueOf(item.getVideo_num()));
        holder.binding.tvStatus.setText(item.getHw_status());
        // Only the four listed statuses restyle the tag. Any other value keeps whatever background
        // and text colour the recycled row already had, and a null status throws
        // NullPointerException.
        switch (item.getHw_status()){
            case "未开始":
            case "已结束":
                holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_bg_radius_3);
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.text_bg));
                break;
            case "进行中":
                holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_light_blue_radius_8);
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_color));
                break;
            case "已完成":
                holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_pink_radius_8);
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.red));
                break;
        }

        // Both times must be numeric strings. They are multiplied by 1000 before TimeUtils.millis2String, and a null
        // or non-numeric value throws NumberFormatException.
        String start_time = TimeUtils.millis2String(Long.parseLong(item.getStart_time()) * 1000);
        String deadline = TimeUtils.millis2String(Long.parseLong(item.getDeadline()) * 1000);
        // Produces "布置：", the start time, three spaces, then " 截止：" and the deadline on one line.
        SpanUtils.with(holder.binding.tvTime)
                .append("布置：")
                .append(start_time)
                .append("   ")
                .append(" 截止：")
                .append(deadline)
                .create();
        // Captures the item and its bind-time position for the click routing.
        holder.itemView.setOnClickListener(v -> onHomeworkClick(item,position, v));
    }

    @Override
    public HomeworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated against the parent without attaching, so XML layout parameters are kept.
        ClassTaskRecordItemBinding binding = ClassTaskRecordItemBinding.inflate(LayoutInflater.from(context),parent,false);
        return new HomeworkViewHolder(binding);
    }

    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        public ClassTaskRecordItemBinding binding;

        public HomeworkViewHolder(ClassTaskRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
