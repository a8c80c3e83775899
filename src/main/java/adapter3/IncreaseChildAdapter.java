/*
 * Lists child entries as selectable rows, coloring the name and showing a check mark when an
 * entry's check flag is set. bindItem reads its colors through viewContext, which
 * onCreateViewHolder fills from the parent, so a holder must be created before any row is bound.
 * Taps go to the inherited itemClickListener, and uncheckAll clears every flag.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemIncreaseChildBinding;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.IncreaseBean;

public class IncreaseChildAdapter extends BaseRecyclerAdapter<IncreaseBean.DataBean.ChildrenBean, IncreaseChildAdapter.IncreaseChildHolder> {
    public Context viewContext;

    /**
     * Declared as throwing Exception so it fits the RxJava Consumer that uncheckAll passes to
     * subscribe.
     */
    public static void uncheck(IncreaseBean.DataBean.ChildrenBean target) throws Exception {
        target.setCheck(false);
    }

    public void uncheckAll() {
        if (items != null && items.size() > 0) {
            // fromIterable emits synchronously here, so every flag is false by the time uncheckAll
            // returns. Rows already on screen keep their old look until they are bound again.
            io.reactivex.Observable.fromIterable(items).subscribe(IncreaseChildAdapter::uncheck);
        }
    }

    @Override
    public void bindItem(IncreaseChildHolder holder, int position, IncreaseBean.DataBean.ChildrenBean item) {
        holder.getBinding().tvName.setText(items.get(position).getName());
        holder.getBinding().line.setVisibility(View.VISIBLE);
        // Checked rows get the blue color and the rest get black, and the same flag drives
        // ivChecked on the next line.
        holder.getBinding().tvName.setTextColor(item.isCheck() ? viewContext.getResources().getColor(R.color.blue_color) : viewContext.getResources().getColor(R.color.color_black));
        holder.getBinding().ivChecked.setVisibility(items.get(position).isCheck() ? View.VISIBLE : View.GONE);
        holder.getBinding().badge.setVisibility(View.GONE);
        // The listener captures the position at bind time, so it reports that value even if the
        // list shifts later without a rebind.
        holder.itemView.setOnClickListener(v -> onItemClick(position, item, v));
    }

    @Override
    public IncreaseChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewContext == null) {
            viewContext = parent.getContext();
        }
        ItemIncreaseChildBinding binding = ItemIncreaseChildBinding.inflate(LayoutInflater.from(viewContext));
        return new IncreaseChildHolder(binding);
    }

    public static class IncreaseChildHolder extends RecyclerView.ViewHolder {

        private ItemIncreaseChildBinding binding;

        public IncreaseChildHolder(ItemIncreaseChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemIncreaseChildBinding getBinding() {
            return binding;
        }
    }

    private void onItemClick(int position, IncreaseBean.DataBean.ChildrenBean item, View v) {
        // With no listener set, taps are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item.getId(), item.getName());
        }
    }
}
