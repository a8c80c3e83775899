/*
 * Shows knowledge points with a name, a mastery percentage as text and a progress bar, and reports
 * taps to the inherited itemClickListener. onCreateViewHolder inflates and wraps the row binding,
 * and bindItem fills it from an IncreaseChapterBean.DataBean.KnowledgeBean.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemKnowledgeBinding;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;

public class KnowledgeAdapter extends BaseRecyclerAdapter<IncreaseChapterBean.DataBean.KnowledgeBean, KnowledgeAdapter.KnowledgeHolder> {
    @Override
    public void bindItem(KnowledgeHolder holder, int position, IncreaseChapterBean.DataBean.KnowledgeBean item) {
        holder.getBinding().tvName.setText(item.getName());
        // An empty or null percent is shown as "0", and the bar below is also set to 0, so missing
        // data never reaches Double.parseDouble. A non-numeric string still throws there.
        SpanUtils.with(holder.getBinding().tvProgress)
                .append("掌握度：")
                .append(StringUtils.isEmpty(item.getPercent()) ? "0" : item.getPercent())
                .append("%")
                .create();
        // The percent is parsed as a decimal and truncated, so a value such as "12.5" sets the
        // bar to 12.
        holder.getBinding().progressBar.setProgress(StringUtils.isEmpty(item.getPercent()) ? 0 : (int) Double.parseDouble(item.getPercent()));
        // The listener closes over the position and item as they were when this row was bound.
        holder.itemView.setOnClickListener(v -> onItemClick(position, item, v));
    }

    @Override
    public KnowledgeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the first parent and is reused for every later inflation.
        if (context == null) {
            context = parent.getContext();
        }
        ItemKnowledgeBinding binding = ItemKnowledgeBinding.inflate(LayoutInflater.from(context));
        return new KnowledgeHolder(binding);
    }

    public static class KnowledgeHolder extends RecyclerView.ViewHolder {

        private ItemKnowledgeBinding binding;

        public KnowledgeHolder(ItemKnowledgeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemKnowledgeBinding getBinding() {
            return binding;
        }
    }

    private void onItemClick(int position, IncreaseChapterBean.DataBean.KnowledgeBean item, View v) {
        if (itemClickListener != null) {
            // The callback receives the item's id and its chapter_id, while IncreaseChildAdapter
            // sends a name in that slot. Taps are ignored when no listener is set.
            itemClickListener.onItemClick(position, item.getId(), item.getChapter_id());
        }
    }
}
