/*
 * Renders starter tasks, each with a title, a point reward, an icon chosen by id and an action
 * button whose look follows the is_done and is_fetched flags. Button clicks go to onTaskClick. It
 * either asks the owning NewbieTaskActivity to collect the reward, opens the task's page in the
 * bundled web view, or posts a refresh event and closes the strategy and task screens. The
 * activity given at construction must be non-null by the time a finished, uncollected task is
 * clicked.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.NewbieTaskActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.learning.LearningBeanStrategyActivity;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.learning.NewTaskBean;

import app.binding.ItemStrategyBinding;

import event.RefreshEvent;

import util.TextUtils2;

/**
 * @Describe 新手任务   NewTaskBean.DataBean
 */
public class NewbieTaskAdapter extends BaseListAdapter<NewTaskBean.DataBean> {

    /**
     * This field hides the context field inherited from BaseListAdapter; getView fills it from the
     * parent while it is null.
     */
    public Context context;

    /**
     * Receives requestTaskData when the button of a finished but uncollected task is pressed.
     */
    public NewbieTaskActivity activity;
    public NewbieTaskAdapter(NewbieTaskActivity activity){
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewbieTaskViewHolder holder ;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            ItemStrategyBinding itemStrategyBinding = ItemStrategyBinding.inflate(LayoutInflater.from(context));
            holder = new NewbieTaskViewHolder(itemStrategyBinding);
            convertView = itemStrategyBinding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (NewbieTaskViewHolder) convertView.getTag();
        }

        holder.getBinding().tvTitle.setText(items.get(position).getTitle()); //标题
        // For example, a point_num of 5 is shown as "+5" followed by the fixed unit label.
        holder.getBinding().tvPoints.setText("+" + items.get(position).getPoint_num()  + "学习豆"); //积分
        // is_done 1 with is_fetched 1 gives the grey state, and is_done 1 with any other
        // is_fetched gives the orange state. Any is_done other than 1 gives the blue state
        // whatever is_fetched holds. onTaskClick branches on the same flags.
        if (items.get(position).getIs_done() == 1) {
            if (items.get(position).getIs_fetched() == 1) {
                holder.getBinding().btnAction.setBackgroundResource(R.drawable.btn_round_light_grey);
                holder.getBinding().btnAction.setText("已完成");
            } else {
                holder.getBinding().btnAction.setBackgroundResource(R.drawable.btn_round_orange);
                holder.getBinding().btnAction.setText("领取");
            }
        } else {
            holder.getBinding().btnAction.setBackgroundResource(R.drawable.btn_round_blue);
            holder.getBinding().btnAction.setText("去完成");
        }
        // Only ids "1" to "3" set an icon; any other id clears it. A null id throws
        // NullPointerException in the switch.
        switch (items.get(position).getId()) {
            case "1":
                holder.getBinding().ivIcon.setImageResource(R.mipmap.strategy_nb1);
                break;
            case "2":
                holder.getBinding().ivIcon.setImageResource(R.mipmap.strategy_nb2);
                break;
            case "3":
                holder.getBinding().ivIcon.setImageResource(R.mipmap.strategy_nb3);
                break;
            default:
                holder.getBinding().ivIcon.setImageDrawable(null);
                break;
        }
        // Only the position is captured, and onTaskClick reads the bean from items again when
        // clicked, so it sees the list as it is at click time.
        holder.getBinding().btnAction.setOnClickListener(view -> onTaskClick(position, view));
        return convertView;
    }
    /**
     * The branches match the button states: the orange state requests collection, the grey state
     * does nothing, and the blue state opens or closes screens.
     */
    private void onTaskClick(int position, View view) {
        if (items.get(position).getIs_done() == 1) {
            if (items.get(position).getIs_fetched() != 1) {
                // The request carries only the task id.
                activity.requestTaskData(items.get(position).getId());
            }
        } else {
            // When StringUtils.isEmpty returns false, the fragment from action_url is appended after # to the
            // bundled page. Otherwise RefreshEvent(0) goes to org.greenrobot.eventbus.EventBus.getDefault().post, then ActivityUtils.finishActivity is called
            // with the strategy activity and then this task activity.
            if (!StringUtils.isEmpty(items.get(position).getAction_url())) {
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(items.get(position).getAction_url()));
            }else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(0));
                ActivityUtils.finishActivity(LearningBeanStrategyActivity.class);
                ActivityUtils.finishActivity(NewbieTaskActivity.class);
            }
        }
    }

    public static class NewbieTaskViewHolder {
        private ItemStrategyBinding binding;

        public NewbieTaskViewHolder(ItemStrategyBinding binding) {
            this.binding = binding;
        }

        public ItemStrategyBinding getBinding() {
            return binding;
        }
    }
}
