/*
 * Renders one row of a credits ranking: a rank number, a display name, a credit total and an
 * avatar. The rank shown is the position plus 4, so the first row is labelled 4.
 * SpHelper.setDisplayName chooses the name from the real name, nickname and member id. Glide loads
 * the avatar with a default head image as the placeholder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.learning.GrowUpBean;

import app.binding.ItemGrowUpListRankingBinding;

import storage.SpHelper;

public class CreditsAdapter extends BaseListAdapter<GrowUpBean.DataBean.CreditsListBean> {
    /**
     * This field hides the context field inherited from BaseListAdapter; getView fills and reads
     * this one.
     */
    public Context context;
    
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CreditsViewHolder holder = null;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            ItemGrowUpListRankingBinding itemWrongQuestionBinding = ItemGrowUpListRankingBinding.inflate(LayoutInflater.from(context));
            convertView = itemWrongQuestionBinding.getRoot();
            holder = new CreditsViewHolder(itemWrongQuestionBinding);
            convertView.setTag(holder);
        } else {
            holder = (CreditsViewHolder) convertView.getTag();
        }

        // Position 0 shows "4", position 1 shows "5", and so on.
        holder.getBinding().tvRankingNum.setText(String.valueOf((position+4)));
        SpHelper.setDisplayName(holder.getBinding().tvTitleRanking,items.get(position).getRealname(),items.get(position).getNickname(),items.get(position).getMember_id());
        holder.getBinding().tvRankingBean.setText(items.get(position).getCredits_total());

        // Glide.with(context) ties the load to that context, and the placeholder stays in place
        // until the photo arrives.
        Glide.with(context).load(items.get(position).getPhoto()).placeholder(R.drawable.default_head).into(holder.getBinding().ivHeader);
        return convertView;
    }

    public static class CreditsViewHolder {
        private ItemGrowUpListRankingBinding binding;
        
        public CreditsViewHolder(ItemGrowUpListRankingBinding binding) {
            this.binding = binding;
        }
        
        public ItemGrowUpListRankingBinding getBinding() {
            return binding;
        }
    }
    
}
