/*
 * Lists the videos from a task result. Each row shows the title and a label made of the "观看"
 * prefix followed by whatever TimeFormatter.formatSeconds returns for the video's time. The
 * context is taken from the parent on first inflation.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.task.TaskResultBean;

import app.binding.VideoItemBinding;

import util.TimeFormatter;

public class VideoAdapter extends BaseListAdapter<TaskResultBean.DataBean.VideoBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(context));
            // The holder and the root view come from the same binding, so creating the holder
            // before reading the root has no effect on the result.
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TaskResultBean.DataBean.VideoBean temp = items.get(position);
        ViewHolder.getBinding(holder).tvTitle.setText(temp.getTitle());
        // getTime is passed to formatSeconds, so it is treated as a count of seconds.
        ViewHolder.getBinding(holder).tvWatchTime.setText(
                "观看" + TimeFormatter.formatSeconds(temp.getTime()));
        return convertView;
    }

    public static class ViewHolder {
        public VideoItemBinding binding;

        public ViewHolder(VideoItemBinding binding) {
            this.binding = binding;
        }

        public static VideoItemBinding getBinding(VideoAdapter.ViewHolder holder) {
            return holder.binding;
        }
    }
}
