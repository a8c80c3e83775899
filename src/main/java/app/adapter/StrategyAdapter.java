/*
 * Renders the general strategy task list and maps each task id to an icon and a tap action.
 * getView fills the title and point text, chooses the button look from is_done and is_fetched, and
 * sets the icon from the id. The button's listener dispatches on the same id and not on the done
 * flags, so the action for a row is fixed by which task it is. Ids "1" to "8" are the only ones
 * handled by both switches.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.learning.LearningBeanStrategyActivity;
import com.velriria.aistudent.activity.learning.LearningDetailedActivity;
import com.velriria.aistudent.activity.learning.SigninActivity;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.learning.NewTaskBean;

import app.binding.ItemStrategyBinding;

import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class StrategyAdapter extends BaseListAdapter<NewTaskBean.DataBean> {

    /**
     * Owning activity, finished directly by the tap actions for ids 2 to 7.
     */
    public LearningBeanStrategyActivity activity;
    public Context viewContext;

    public StrategyAdapter(LearningBeanStrategyActivity activity) {
        this.activity = activity;
    }

    /**
     * Id 1 opens the sign-in screen and keeps this screen open. Ids that are not listed fall
     * through without any action.
     */
    private void onActionClick(int position, View view) {
        switch (items.get(position).getId()) {
            case "1":
                ActivityUtils.startActivity(SigninActivity.class);
                break;
            case "2":
            case "3":
            case "5":
            case "6":
            case "7":
                // Posts a refresh event with code 0 and then closes the learning detail screen and
                // this adapter's activity. Id 4 does the same with code 1, so a listener can tell
                // the two groups apart by the code.
                EventBus.getDefault().post(new RefreshEvent(0));
                ActivityUtils.finishActivity(LearningDetailedActivity.class);
                ActivityUtils.finishActivity(activity);
                break;
            case "4":
                EventBus.getDefault().post(new RefreshEvent(1));
                ActivityUtils.finishActivity(LearningDetailedActivity.class);
                ActivityUtils.finishActivity(activity);
                break;
            case "8":
                // Id 8 opens a fixed route of the bundled local web page and leaves the current
                // screens open.
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/mistake");
                break;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StrategyHolder holder;
        if (convertView == null) {
            if (viewContext == null) {
                viewContext = parent.getContext();
            }

            ItemStrategyBinding binding = ItemStrategyBinding.inflate(LayoutInflater.from(viewContext));

            holder = new StrategyHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);

        } else {
            holder = (StrategyHolder) convertView.getTag();
        }

        StrategyHolder.binding(holder).tvTitle.setText(items.get(position).getTitle());
        // The point value is shown as returned, without the "+" prefix and the 学习豆 suffix that the
        // compact list adds.
        StrategyHolder.binding(holder).tvPoints.setText(items.get(position).getPoint_num());

        // Button state depends only on the flags, while the tap action below depends only on the
        // id, so a row already marked 已完成 still runs its id's action when tapped.
        if (items.get(position).getIs_done() == 1) {
            if (items.get(position).getIs_fetched() == 1) {
                StrategyHolder.binding(holder).btnAction.setBackgroundResource(R.drawable.btn_round_light_grey);
                StrategyHolder.binding(holder).btnAction.setText("已完成");
            } else {
                StrategyHolder.binding(holder).btnAction.setBackgroundResource(R.drawable.btn_round_orange);
                StrategyHolder.binding(holder).btnAction.setText("领取");
            }
        } else {
            StrategyHolder.binding(holder).btnAction.setBackgroundResource(R.drawable.btn_round_blue);
            StrategyHolder.binding(holder).btnAction.setText("去完成");
        }

        // Only ids "1" to "8" set an icon; any other id leaves the image view showing whatever it
        // last held.
        switch (items.get(position).getId()) {
            case "1":
                StrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_ic_1);
                break;
            case "2":
                StrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_ic2);
                break;
            case "3":
                StrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_ic3);
                break;
            case "4":
                StrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_ic4);
                break;
            case "5":
                StrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_ic5);
                break;
            case "6":
                StrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_ic6);
                break;
            case "7":
                StrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_ic7);
                break;
            case "8":
                StrategyHolder.binding(holder).ivIcon.setImageResource(R.mipmap.strategy_ic8);
                break;
        }

        // The listener is rebound on every call with this call's position, so a recycled row
        // dispatches on its current item.
        StrategyHolder.binding(holder).btnAction.setOnClickListener(v -> onActionClick(position, v));

        return convertView;
    }

    public static class StrategyHolder {

        public ItemStrategyBinding binding;

        public StrategyHolder(ItemStrategyBinding binding) {
            this.binding = binding;
        }

        public static ItemStrategyBinding binding(StrategyHolder holder) {
            return holder.binding;
        }

    }

}
