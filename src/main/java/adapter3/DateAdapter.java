package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.date.MonthEntity;

import app.binding.ItemDateBinding;

/**
 * Day cells of one month grid. Each entry's type picks its look and whether it can be selected.
 */
public class DateAdapter extends BaseRecyclerAdapter<MonthEntity.DateEntity, DateAdapter.DateHolder> {

    public OnDateSelectedListener clickListener;

    @Override
    public void bindItem(DateHolder holder, int position, MonthEntity.DateEntity data) {
        // This is set for every type first; type 0 then overwrites it with an empty string.
        DateHolder.getBinding(holder).tvDate.setText(String.valueOf(data.getDate()));
        DateHolder.getBinding(holder).tvDate.setBackgroundResource(0);
        // Type 0 is blank and disabled, 1 is white text on the blue shape, 2 is black and enabled,
        // 3 is grey and disabled. Type 1 leaves the enabled state as it was, and any other type
        // changes only the text and clears the background.
        switch (data.getType()) {
            case 0:
                DateHolder.getBinding(holder).tvDate.setText("");
                holder.itemView.setEnabled(false);
                break;
            case 1:
                DateHolder.getBinding(holder).tvDate.setTextColor(ContextCompat.getColor(context,R.color.white_color));
                DateHolder.getBinding(holder).tvDate.setBackgroundResource(R.drawable.shape_blue_shape);
                break;
            case 2:
                DateHolder.getBinding(holder).tvDate.setTextColor(context.getResources().getColor(R.color.color_black));
                holder.itemView.setEnabled(true);
                break;
            case 3:
                DateHolder.getBinding(holder).tvDate.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
                holder.itemView.setEnabled(false);
                break;
        }
        holder.itemView.setOnClickListener(view -> onDateClick(data, view));
    }

    /**
     * Type 0 cells are ignored even if clicked, and a time for which StringUtils.isEmpty holds is never
     * forwarded. Otherwise the time string goes out unchanged.
     */
    private void onDateClick(MonthEntity.DateEntity data, View view) {
        if (data.getType() == 0) {
            return;
        }
        if (StringUtils.isEmpty(data.getTime())) {
            return;
        }
        if (clickListener != null) {
            clickListener.onDateSelected(data.getTime());
        }
    }

    @Override
    public DateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemDateBinding mBinding = ItemDateBinding.inflate(LayoutInflater.from(context));
        return new DateHolder(mBinding);
    }
    public static class DateHolder extends RecyclerView.ViewHolder{
        public ItemDateBinding binding;
        public DateHolder(ItemDateBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static ItemDateBinding getBinding(DateHolder holder) {
            return holder.binding;
        }
    }
    public interface OnDateSelectedListener {
        void onDateSelected(String time);
    }

    public void setClickListener(OnDateSelectedListener clickListener) {
        this.clickListener = clickListener;
    }
}
