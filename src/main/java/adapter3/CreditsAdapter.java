/*
 * Binds rows of a credits history: an optional date header, the entry name, a signed credit amount
 * and its HH:mm time. The header and divider visibility depend on the item's header_time and on
 * whether the row is first or last in items.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.learning.CreditsBean;

import app.binding.ItemLearningDetailedBinding;

public class CreditsAdapter extends BaseRecyclerAdapter<CreditsBean.DataBean.CreditsListBean, CreditsAdapter.CreditsHolder> {


    @Override
    public void bindItem(CreditsHolder holder, int position, CreditsBean.DataBean.CreditsListBean item) {

        // A non-empty header_time starts a new date group, so the date label and its top divider
        // appear. Rows without one sit under the previous header with both hidden.
        if (!StringUtils.isEmpty(item.getHeader_time())) {
            CreditsHolder.getBinding(holder).tvDate.setText(item.getHeader_time());
            CreditsHolder.getBinding(holder).tvDate.setVisibility(View.VISIBLE);
            CreditsHolder.getBinding(holder).viewDividerTop.setVisibility(View.VISIBLE);
        } else {
            CreditsHolder.getBinding(holder).tvDate.setVisibility(View.GONE);
            CreditsHolder.getBinding(holder).viewDividerTop.setVisibility(View.GONE);
        }
        // The first row never shows the top divider, even when it carries a header, because
        // nothing sits above it.
        if (position == 0) {
            CreditsHolder.getBinding(holder).viewDividerTop.setVisibility(View.GONE);
        }
        CreditsHolder.getBinding(holder).tvTitle.setText(item.getName());
        // credits_num arrives as text, so a value that is not a plain integer throws
        // NumberFormatException here.
        int credits_num = Integer.parseInt(item.getCredits_num());
        // Zero counts as a gain: 0 shows as "+0" in color_1890ff, while -5 shows as "-5" in
        // color_999999.
        if (credits_num >= 0) {
            SpanUtils.with(CreditsHolder.getBinding(holder).tvNum).append("+" + credits_num).setForegroundColor(context.getResources().getColor(R.color.color_1890ff)).create();
        } else {
            CreditsHolder.getBinding(holder).tvNum.setText(credits_num + "");
            CreditsHolder.getBinding(holder).tvNum.setTextColor(context.getResources().getColor(R.color.color_999999));
        }

        // create_time is in seconds and is multiplied by 1000 to get milliseconds before
        // formatting. For example, "90" becomes 90000 ms.
        CreditsHolder.getBinding(holder).tvTime.setText(TimeUtils.millis2String(Long.parseLong(item.getCreate_time()) * 1000, "HH:mm"));
        // Only the last row gets the bottom divider: with 5 items, position 4 shows it and
        // positions 0 to 3 hide it.
        CreditsHolder.getBinding(holder).viewDivider.setVisibility(items.size() - 1 == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public CreditsAdapter.CreditsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it to the parent.
        ItemLearningDetailedBinding binding = ItemLearningDetailedBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CreditsHolder(binding);
    }


    public static class CreditsHolder extends RecyclerView.ViewHolder {
        public ItemLearningDetailedBinding binding;

        public CreditsHolder(ItemLearningDetailedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemLearningDetailedBinding getBinding(CreditsHolder holder) {
            return holder.binding;
        }
    }
}
