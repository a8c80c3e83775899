/*
 * Shows finished items with their name and finish time, and opens each item's URL when its row is
 * tapped. onCreateViewHolder inflates the row binding, and bindItem fills it and attaches a click
 * listener that hands the item to the static onItemClick.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemFinalListBinding;
import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.FinalListBean;
import com.velriria.aistudent.utils.ReflectsUtils;

public class FinalListAdapter extends BaseRecyclerAdapter<FinalListBean.ListBean, FinalListAdapter.FinalListHolder> {
    @Override
    public void bindItem(FinalListHolder holder, int position, FinalListBean.ListBean item) {
        holder.getBinding().name.setText(item.getName());
        // finish_time holds seconds and is scaled to milliseconds before formatting. A null or
        // non-numeric string throws NumberFormatException.
        String timeStr = TimeUtils.millis2String(Long.parseLong(item.getFinish_time()) * 1000);
        holder.getBinding().finishTime.setText("完成时间：" + timeStr);
        // Only the last row hides its divider: with 3 items, position 2 hides it, and positions 0
        // and 1 show it.
        holder.getBinding().divider.setVisibility(items.size() - 1 == position ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    public static void onItemClick(FinalListBean.ListBean item, View v) {
        // Routing is left entirely to ReflectsUtils.parseUri, and the adapter does nothing else on
        // a tap.
        ReflectsUtils.getInstance().parseUri(item.getUrl());
    }

    @Override
    public FinalListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemFinalListBinding binding = ItemFinalListBinding.inflate(LayoutInflater.from(context));
        return new FinalListHolder(binding);
    }

    public static class FinalListHolder extends RecyclerView.ViewHolder {

        private ItemFinalListBinding binding;

        public FinalListHolder(ItemFinalListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemFinalListBinding getBinding() {
            return binding;
        }
    }
}
