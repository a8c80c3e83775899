/*
 * Renders notices with a title, teacher name, creation time, subject, a homework-type tag and a
 * read-status badge. The tag background depends on whether hw_type equals one fixed label, and the
 * badge depends on whether has_read is "0". Every style is set in both branches, so a recycled row
 * never keeps the previous row's look.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.LeaveBean;

import app.binding.LeaveItemBinding;

public class LeaveAdapter extends BaseListAdapter<LeaveBean.DataBean> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeaveViewHolder holder = null;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            LeaveItemBinding taskVideoItemBinding = LeaveItemBinding.inflate(LayoutInflater.from(context));
            holder = new LeaveViewHolder(taskVideoItemBinding);
            convertView = taskVideoItemBinding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (LeaveViewHolder) convertView.getTag();
        }
        LeaveBean.DataBean item = items.get(position);
        holder.getBinding().tvTitle.setText(item.getTitle());
        holder.getBinding().tvTeacher.setText(item.getTeacher_realname());
        // create_time must be a decimal string. It is multiplied by 1000 before TimeUtils.millis2String, so "1500"
        // is passed as 1500000. Null or non-numeric text throws NumberFormatException.
        holder.getBinding().tvTime.setText(TimeUtils.millis2String(Long.parseLong(item.getCreate_time()) * 1000));
        holder.getBinding().tvSubject.setText(item.getSubject());
        holder.getBinding().tvHwType.setText(item.getHw_type());
        // The match is exact, and any other value takes the second background. A null hw_type
        // throws NullPointerException here, after its setText has already run.
        if (item.getHw_type().equals("作业")) {
            holder.getBinding().tvHwType.setBackgroundResource(R.drawable.shape_blue_radius_5);
        } else {
            holder.getBinding().tvHwType.setBackgroundResource(R.drawable.shape_yellow_radius_3);
        }

        // "0" selects the light blue badge with blue text; any other value, such as "1", selects
        // the second style with the text colour. A null value throws NullPointerException.
        if (item.getHas_read().equals("0")) {
            holder.getBinding().tvReadStatus.setText("未读");
            holder.getBinding().tvReadStatus.setBackgroundResource(R.drawable.shape_light_blue_radius_8);
            holder.getBinding().tvReadStatus.setTextColor(context.getResources().getColor(R.color.blue_color));
        } else {
            holder.getBinding().tvReadStatus.setText("已读");
            holder.getBinding().tvReadStatus.setBackgroundResource(R.drawable.shape_bg_radius_3);
            holder.getBinding().tvReadStatus.setTextColor(context.getResources().getColor(R.color.text_bg));
        }
        return convertView;
    }

    public static class LeaveViewHolder {
        private LeaveItemBinding binding;

        public LeaveViewHolder(LeaveItemBinding binding) {
            this.binding = binding;
        }

        public LeaveItemBinding getBinding() {
            return binding;
        }
    }
}
