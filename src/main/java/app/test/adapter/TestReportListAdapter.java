/*
 * Fills a RecyclerView with a test report's question results using view binding;
 * onCreateViewHolder sets the context field from the first parent it sees, and bindItem only
 * writes text.
 */
package app.test.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.test.TestReportListBean;

import app.binding.ItemTestReportBinding;

public class TestReportListAdapter extends BaseRecyclerAdapter<TestReportListBean.DataBean.ListBean,TestReportListAdapter.TestReportViewHolder>{

    public static class TestReportViewHolder extends RecyclerView.ViewHolder{

        public ItemTestReportBinding binding;

        public TestReportViewHolder(ItemTestReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * One row per question: its number, right or wrong, and the score earned.
     */
    @Override
    public void bindItem(TestReportViewHolder holder, int position, TestReportListBean.DataBean.ListBean bean) {
        holder.binding.tvTestOne.setText("第" + bean.getQuestion() + "题");
        // Only the exact string "1" counts as correct; null or any other value shows 错误.
        holder.binding.tvTestTwo.setText("1".equals(bean.getRight()) ? "正确" : "错误");
        holder.binding.tvTestThree.setText(bean.getScore() + "分");
    }

    @Override
    public TestReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context==null){
            context=parent.getContext();
        }
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        ItemTestReportBinding binding = ItemTestReportBinding.inflate(LayoutInflater.from(context), parent, false);
        TestReportViewHolder
                holder = new TestReportViewHolder(binding);
        return holder;
    }
}
