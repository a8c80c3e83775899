/*
 * Lists finished tests, each with a name and a formatted completion time. A tap hands the test's
 * URL to ReflectsUtils.getInstance().parseUri.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.testListBean;
import com.velriria.aistudent.utils.ReflectsUtils;

import app.binding.ItemPhaseReportBinding;

public class TestListAdapter extends BaseRecyclerAdapter<testListBean.DataBean, TestListAdapter.TestListHolder> {
    @Override
    public void bindItem(final TestListHolder holder, int position, final testListBean.DataBean item) {
        TestListHolder.getBinding(holder).tvTitle.setText(item.getName());
        // finishTime is a seconds string; multiplying by 1000 converts it to milliseconds for
        // TimeUtils, e.g. "60" becomes 60000. A non-numeric value throws NumberFormatException
        // during binding.
        String time = TimeUtils.millis2String(Long.parseLong(item.getFinishTime()) * 1000);
        TestListHolder.getBinding(holder).tvDate.setText("完成时间："+time);
        holder.itemView.setOnClickListener((v) -> openUrl(item, v));
    }

    public static void openUrl(testListBean.DataBean item, View v) {
        // The view argument is unused; only the item's URL is passed on.
        ReflectsUtils.getInstance().parseUri(item.getUrl());
    }

    @Override
    public TestListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is set once from the first parent and reused for inflating every later row.
        if (context == null) {
            context = parent.getContext();
        }
        ItemPhaseReportBinding binding = ItemPhaseReportBinding.inflate(LayoutInflater.from(context));
        return new TestListHolder(binding);
    }

    public static class TestListHolder extends RecyclerView.ViewHolder {
        public ItemPhaseReportBinding binding;

        public TestListHolder(ItemPhaseReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemPhaseReportBinding getBinding(TestListHolder holder) {
            return holder.binding;
        }
    }

}
