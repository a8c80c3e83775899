/*
 * Renders task answer records as numbered question cells and opens a record's page when its cell
 * is tapped. getView inflates an ItemQuestionBinding only for new views, stores the holder as the
 * view's tag, then sets the number, background and icon from getIs_answerd() and isIs_right().
 * Each bind installs a click handler that passes the row position to openUrl, which reads the url
 * from items at tap time.
 */
package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemQuestionBinding;

import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.task.TaskResultBean;

import util.TextUtils2;

public class TaskResultAdapter extends BaseListAdapter<TaskResultBean.DataBean.IsRightBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskResultViewHolder holder = null;
        // Inflation and tagging happen only here, and a recycled view is expected to already carry
        // a TaskResultViewHolder tag.
        if (convertView == null) {
            // The inherited context is taken from the parent only when it has not been set.
            if (context == null) {
                context = parent.getContext();
            }
            ItemQuestionBinding binding = ItemQuestionBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            holder = new TaskResultViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (TaskResultViewHolder) convertView.getTag();
        }

        // Position 0 is shown as 1.
        TaskResultViewHolder.getBinding(holder).numberText.setText(String.valueOf(position + 1));
        // When getIs_answerd() is 0 the icon is hidden but keeps its space, and the number gets
        // the neutral shape_text_bg background.
        if (items.get(position).getIs_answerd() == 0) {
            TaskResultViewHolder.getBinding(holder).iconView.setVisibility(View.INVISIBLE);
            TaskResultViewHolder.getBinding(holder).numberText.setBackgroundResource(R.drawable.shape_text_bg);
        } else {
            TaskResultViewHolder.getBinding(holder).iconView.setVisibility(View.VISIBLE);
            // A true isIs_right() picks shape_result_tip_gree with app_t_dui, and false picks
            // shape_result_tip with app_t_cuo.
            TaskResultViewHolder.getBinding(holder).numberText.setBackgroundResource(items.get(position).isIs_right() ? R.drawable.shape_result_tip_gree : R.drawable.shape_result_tip);
            TaskResultViewHolder.getBinding(holder).iconView.setImageResource(items.get(position).isIs_right() ? R.drawable.app_t_dui : R.drawable.app_t_cuo);
        }

        // Setting the listener on every bind keeps a recycled cell from opening the url of its
        // previous row.
        TaskResultViewHolder.getBinding(holder).clickArea.setOnClickListener(v -> openUrl(position, v));
        return convertView;
    }

    /**
     * Holds the binding so that a recycled view can be rebound without inflating again.
     */
    static public class TaskResultViewHolder {
        public ItemQuestionBinding binding;

        public TaskResultViewHolder(ItemQuestionBinding binding) {
            this.binding = binding;
        }

        public static ItemQuestionBinding getBinding(TaskResultViewHolder holder) {
            return holder.binding;
        }
    }

    private void openUrl(int position, View view) {
        // Opens only when StringUtils.isEmpty returns false for the url. The fragment from TextUtils2 is
        // appended to the bundled asset page.
        if (!StringUtils.isEmpty(items.get(position).getUrl())) {
            X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(items.get(position).getUrl()));
        }
    }
}
