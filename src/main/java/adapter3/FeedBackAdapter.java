/*
 * Shows feedback submissions with their type, time and a two-state status, and opens
 * FeedBackDetailActivity with the entry's id on tap. Each holder remembers its status view's
 * original colors, so a recycled row can switch back from the fixed 0xff9E9E9E color to the
 * layout's own.
 */
package adapter3;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.activity.FeedBackDetailActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.feedback.FeedBackListBean;

import app.binding.ItemRecyclerFeedbackBinding;

public class FeedBackAdapter extends BaseRecyclerAdapter<FeedBackListBean.DataBean, FeedBackAdapter.FeedBackHolder> {


    @Override
    public void bindItem(FeedBackHolder holder, int position, FeedBackListBean.DataBean item) {
        FeedBackHolder.getBinding(holder).tvType.setText(item.getType_name());
        FeedBackHolder.getBinding(holder).tvTime.setText(item.getCreate_time());
        // Only status "1" gets the first label and the fixed color, and any other value, null
        // included, takes the else branch. Putting the constant first keeps a null status from
        // throwing.
        if ("1".equals(item.getStatus())) {
            FeedBackHolder.getBinding(holder).tvStatus.setText("已回复");
            FeedBackHolder.getBinding(holder).tvStatus.setTextColor(0xff9E9E9E);
        } else {
            FeedBackHolder.getBinding(holder).tvStatus.setText("核实中");
            // Restoring the saved ColorStateList undoes the fixed color that a recycled holder may
            // still carry from a status-"1" row.
            FeedBackHolder.getBinding(holder).tvStatus.setTextColor(holder.defaultStatusColors);
        }
        FeedBackHolder.getBinding(holder).getRoot().setOnClickListener(view -> openFeedBackDetail(item,view));


    }

    @Override
    public FeedBackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        ItemRecyclerFeedbackBinding binding = ItemRecyclerFeedbackBinding.inflate(LayoutInflater.from(context));
        return new FeedBackHolder(binding);
    }


    public static class FeedBackHolder extends RecyclerView.ViewHolder {
        public ItemRecyclerFeedbackBinding binding;
        private final ColorStateList defaultStatusColors;

        public FeedBackHolder(ItemRecyclerFeedbackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This is captured once, before any bind changes it, so it holds the colors from the
            // inflated layout.
            this.defaultStatusColors = binding.tvStatus.getTextColors();
            // The binding is inflated without a parent, so its root has no layout params. These
            // make each row fill the list's width and wrap its height.
            this.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public static ItemRecyclerFeedbackBinding getBinding(FeedBackHolder holder) {
            return holder.binding;
        }
    }

    public static void openFeedBackDetail(FeedBackListBean.DataBean dataBean,View view){


        // Only the id is passed, under the key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", dataBean.getId());
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, FeedBackDetailActivity.class);
    }
}
