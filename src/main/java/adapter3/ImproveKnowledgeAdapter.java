/*
 * Lists knowledge items with a name, a mastery label and a progress bar, both driven by the item's
 * percent string, and passes taps to the inherited item click listener. A percent that is not
 * empty but also not a number makes Double.parseDouble throw NumberFormatException during bind.
 * onCreateViewHolder takes the inherited context from the first parent before inflating, and
 * bindItem reads the binding through the holder's static getter.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.ImproveBean;

import app.binding.ItemKnowledgeBinding;

public class ImproveKnowledgeAdapter extends BaseRecyclerAdapter<ImproveBean.DataBean.KnowledgesBean, ImproveKnowledgeAdapter.ImproveKnowledgeHolder> {

    @Override
    public void bindItem(ImproveKnowledgeHolder holder, int position, ImproveBean.DataBean.KnowledgesBean data) {
        ImproveKnowledgeHolder.getBinding(holder).tvName.setText(data.getName());
        // When StringUtils.isEmpty holds for the percent, "0" is shown in place of the raw value.
        SpanUtils.with(ImproveKnowledgeHolder.getBinding(holder).tvProgress)
                .append("掌握度：")
                .append(StringUtils.isEmpty(data.getPercent()) ? "0" : data.getPercent())
                .append("%").create();
        // The same StringUtils.isEmpty test guards the parse. The percent is parsed as a decimal and
        // truncated, so "12.5" sets the bar to 12.
        ImproveKnowledgeHolder.getBinding(holder).progressBar.setProgress(StringUtils.isEmpty(data.getPercent()) ? 0 : (int) Double.parseDouble(data.getPercent()));
        // The lambda captures the position and data of this bind, so a tap reports the item this
        // holder last showed.
        holder.itemView.setOnClickListener(view -> onKnowledgeClick(position, data, view));
    }

    private void onKnowledgeClick(int position, ImproveBean.DataBean.KnowledgesBean data, View view) {
        if (itemClickListener != null) {
            // The id and knowledge_id go out as the second and third arguments; the name is not
            // passed.
            itemClickListener.onItemClick(position, data.getId(), data.getKnowledge_id());
        }
    }

    @Override
    public ImproveKnowledgeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so the row's root gets no layout params from the
        // RecyclerView.
        ItemKnowledgeBinding mBinding = ItemKnowledgeBinding.inflate(LayoutInflater.from(context));
        return new ImproveKnowledgeHolder(mBinding);
    }

    public static class ImproveKnowledgeHolder extends RecyclerView.ViewHolder {
        public ItemKnowledgeBinding binding;

        public ImproveKnowledgeHolder(ItemKnowledgeBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public static ItemKnowledgeBinding getBinding(ImproveKnowledgeHolder holder) {
            return holder.binding;
        }
    }
}
