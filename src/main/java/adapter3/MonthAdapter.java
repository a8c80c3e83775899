/*
 * Renders a calendar as a list of months, each with a title and a seven-column grid of days driven
 * by a new DateAdapter on every bind. A day tap travels from DateAdapter's listener through
 * onChildClick to this adapter's own OnChildClickListener and carries the day's time string
 * unchanged.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.date.MonthEntity;

import app.binding.ItemMonthBinding;

public class MonthAdapter extends BaseRecyclerAdapter<MonthEntity, MonthAdapter.MonthHolder> {
    public OnChildClickListener childClickListener;
    @Override
    public void bindItem(MonthHolder holder, int position, MonthEntity data) {
        MonthHolder.getBinding(holder).tvMonth.setText(data.getTitle());
        DateAdapter dateAdapter = new DateAdapter();
        MonthHolder.getBinding(holder).rvDays.setAdapter(dateAdapter);
        MonthHolder.getBinding(holder).rvDays.setHasFixedSize(true);
        // Seven columns put each run of seven day entities on one row, so the eighth entity starts
        // the second row.
        MonthHolder.getBinding(holder).rvDays.setLayoutManager(new GridLayoutManager(context,7));
        dateAdapter.setItems(data.getDateEntities());
        // Set again on every bind, so each grid reports to this adapter, which reads
        // childClickListener only at tap time.
        dateAdapter.setClickListener(this::onChildClick);
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemMonthBinding mBinding = ItemMonthBinding.inflate(LayoutInflater.from(context));
        return new MonthHolder(mBinding);
    }
    public static class MonthHolder extends RecyclerView.ViewHolder{
        public ItemMonthBinding binding;
        public MonthHolder(ItemMonthBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static ItemMonthBinding getBinding(MonthHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Drops the selection when no listener has been set.
     */
    private void onChildClick(String time) {
        if (childClickListener != null) {
            childClickListener.onDateSelected(time);
        }
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface OnChildClickListener {
        void onDateSelected(String time);
    }
}
