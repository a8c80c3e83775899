/*
 * Fills each row of a redemption-record list from an ExchangeRecordBean.DataBean: a serial line, a
 * styled title and day-count line, the creation and expiry times, and an overdue text.
 * onCreateViewHolder inflates the row binding and wraps it in ExchangeRecordHolder, and bindItem
 * then writes the item's fields through holder.getBinding().
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemExchangeRecordBinding;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.ExchangeRecordBean;

public class ExchangeRecordAdapter extends BaseRecyclerAdapter<ExchangeRecordBean.DataBean, ExchangeRecordAdapter.ExchangeRecordHolder> {

    @Override
    public void bindItem(ExchangeRecordHolder holder, int position, ExchangeRecordBean.DataBean item) {
        // Only the first row shows the header view, so the list gets a single heading above its
        // rows.
        holder.getBinding().header.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.getBinding().serialText.setText("序列号：" + item.getChannel_id());
        SpanUtils.with(holder.getBinding().exchangeText)
                .append("兑换：")
                .append(item.getTitle())
                .append("/")
                .append(item.getDays() + "天")
                .create();
        // The time fields are strings of seconds, and multiplying by 1000 gives milliseconds, so
        // "90" becomes 90000. A null or non-numeric value throws NumberFormatException.
        String createTimeText = TimeUtils.millis2String(Long.parseLong(item.getCreate_time()) * 1000);
        String expireTimeText = TimeUtils.millis2String(Long.parseLong(item.getExpire_time()) * 1000);
        holder.getBinding().dateText.setText("兑换日期：" + createTimeText);
        holder.getBinding().expireText.setText("到期时间：" + expireTimeText);
        holder.getBinding().overdueText.setText(item.getIs_overdue());
    }

    @Override
    public ExchangeRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first parent's context is kept and reused for every later inflation.
        if (context == null) {
            context = parent.getContext();
        }
        ItemExchangeRecordBinding binding = ItemExchangeRecordBinding.inflate(LayoutInflater.from(context));
        return new ExchangeRecordHolder(binding);
    }

    /**
     * Holds the row binding so bindItem can reach the views without looking them up.
     */
    public static class ExchangeRecordHolder extends RecyclerView.ViewHolder {

        private ItemExchangeRecordBinding binding;

        public ExchangeRecordHolder(ItemExchangeRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemExchangeRecordBinding getBinding() {
            return binding;
        }
    }
}
