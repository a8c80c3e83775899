/*
 * Renders task rows for a learning-bean strategy list and routes each button tap by task state.
 * getView fills the title, a point label and an icon, then picks the button's text and background
 * from two flags, is_done and is_fetched. The tap handler reads the same flags for the row's
 * current position, so the label and the action it triggers stay in step. A finished but unclaimed
 * task goes back to the owning activity to load a detail. An unfinished one opens a web page or
 * closes the learning screens.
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
import com.velriria.aistudent.activity.learning.LearningDetailedActivity;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.learning.NewTaskBean;

import app.binding.ItemStrategyBinding;

import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

import util.TextUtils2;

public class CompactStrategyAdapter extends BaseListAdapter<NewTaskBean.DataBean> {

    /**
     * Owning screen, used only to ask for a task's detail when an unclaimed reward is tapped.
     */
    public LearningBeanStrategyActivity activity;
    public Context viewContext;

    public CompactStrategyAdapter(LearningBeanStrategyActivity activity) {
        this.activity = activity;
    }

    private void onActionClick(int position, View view) {
        if (items.get(position).getIs_done() == 1) {
            // A task that is done and already fetched does nothing on tap.
            if (items.get(position).getIs_fetched() != 1) {
                activity.loadStrategyDetail(items.get(position).getId());
            }
        } else {
            if (!StringUtils.isEmpty(items.get(position).getAction_url())) {
                // Only the fragment of the action URL is kept and appended after the '#' of the
                // bundled local page, so the task opens inside the app's own web content.
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(items.get(position).getAction_url()));
            } else {
                // With no URL, a refresh event with code 0 is posted first, and then the learning
                // detail, strategy and newbie task screens are each finished.
                EventBus.getDefault().post(new RefreshEvent(0));
                ActivityUtils.finishActivity(LearningDetailedActivity.class);
                ActivityUtils.finishActivity(LearningBeanStrategyActivity.class);
                ActivityUtils.finishActivity(NewbieTaskActivity.class);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CompactStrategyHolder holder;

        if (convertView == null) {
            if (viewContext == null) {
                viewContext = parent.getContext();
            }

            ItemStrategyBinding binding = ItemStrategyBinding.inflate(LayoutInflater.from(viewContext));

            holder = new CompactStrategyHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);

        } else {
            holder = (CompactStrategyHolder) convertView.getTag();
        }

        CompactStrategyHolder.binding(holder).tvTitle.setText(items.get(position).getTitle());
        // For 5 points the label reads "+5学习豆".
        CompactStrategyHolder.binding(holder).tvPoints.setText("+" + items.get(position).getPoint_num() + "学习豆");

        // There are three button states: not done shows 去完成 in blue, done but unclaimed shows 领取
        // in orange, and done and claimed shows 已完成 in grey.
        if (items.get(position).getIs_done() == 1) {
            if (items.get(position).getIs_fetched() == 1) {
                CompactStrategyHolder.binding(holder).btnAction.setBackgroundResource(R.drawable.btn_round_light_grey);
                CompactStrategyHolder.binding(holder).btnAction.setText("已完成");
            } else {
                CompactStrategyHolder.binding(holder).btnAction.setBackgroundResource(R.drawable.btn_round_orange);
                CompactStrategyHolder.binding(holder).btnAction.setText("领取");
            }
        } else {
            CompactStrategyHolder.binding(holder).btnAction.setBackgroundResource(R.drawable.btn_round_blue);
            CompactStrategyHolder.binding(holder).btnAction.setText("去完成");
        }

        // Only ids "1" to "3" set an icon here. Any other id clears the image view.
        switch (items.get(position).getId()) {
            case "1":
                CompactStrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_nb1);
                break;
            case "2":
                CompactStrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_nb2);
                break;
            case "3":
                CompactStrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_nb3);
                break;
            default:
                CompactStrategyHolder.binding(holder).ivIcon.setImageDrawable(null);
                break;
        }

        // The listener is replaced on every bind and captures this call's position, so a recycled
        // button acts on the item it now shows.
        CompactStrategyHolder.binding(holder).btnAction.setOnClickListener(v -> onActionClick(position, v));

        return convertView;
    }

    public static class CompactStrategyHolder {

        public ItemStrategyBinding binding;

        public CompactStrategyHolder(ItemStrategyBinding binding) {
            this.binding = binding;
        }

        public static ItemStrategyBinding binding(CompactStrategyHolder holder) {
            return holder.binding;
        }

    }
}
