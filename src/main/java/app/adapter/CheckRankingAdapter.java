/*
 * Binds each ranking entry to a row: an avatar loaded through Glide, a rank number taken from the
 * list position, the user's name and a sign-in total. getView inflates the row binding only when
 * no recycled view is passed in, and stores a holder in the view's tag. Later calls for that view
 * fetch the same binding instead of inflating again.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.signin.CheckSigninBean;

import app.binding.ItemCheckRankingBinding;

public class CheckRankingAdapter extends BaseListAdapter<CheckSigninBean.DataBean.CheckRankingBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CheckRankingHolder holder;

        if (convertView == null) {

            // The context is taken from the parent only when none is set yet, and is then reused
            // both for inflating and for Glide.
            if (context == null) {
                context = parent.getContext();
            }
            ItemCheckRankingBinding binding = ItemCheckRankingBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();

            holder = new CheckRankingHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (CheckRankingHolder) convertView.getTag();
        }

        Glide.with(context)
                .load(items.get(position).getPhoto())
                .placeholder(R.drawable.default_head)
                .into(CheckRankingHolder.binding(holder).ivAvatar);
        // Rank is position plus one, so the first item shows 1 and the list order alone decides
        // each rank.
        CheckRankingHolder.binding(holder).rank.setText(String.valueOf(position + 1));
        CheckRankingHolder.binding(holder).tvUserName.setText(items.get(position).getName());
        CheckRankingHolder.binding(holder).tvSignTimes.setText("累计签到" + items.get(position).getNum() + "天");

        return convertView;
    }

    public static class CheckRankingHolder {

        public ItemCheckRankingBinding binding;

        public CheckRankingHolder(ItemCheckRankingBinding binding) {
            this.binding = binding;
        }

        public static ItemCheckRankingBinding binding(CheckRankingHolder holder) {
            return holder.binding;
        }

    }

}
