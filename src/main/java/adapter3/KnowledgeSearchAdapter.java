/*
 * Lists selected knowledge points by name with a delete icon on each row. Only the delete icon
 * reports a tap, passing the row position with empty id and title to the base itemClickListener.
 * The row itself does nothing when tapped.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.error.SearchKnowledgeBean;

import app.binding.KnowledgePointsSelectItemBinding;

public class KnowledgeSearchAdapter extends BaseRecyclerAdapter<SearchKnowledgeBean.DataBean, KnowledgeSearchAdapter.KnowledgeViewHolder> {


    @Override
    public void bindItem(KnowledgeViewHolder holder, int position, SearchKnowledgeBean.DataBean item) {
        holder.getBinding(holder).tvText.setText(item.getName());
        // The position is the one from bindItem; the adapter does not remove the item itself,
        // leaving that to the listener.
        holder.getBinding(holder).ivDelete.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, "", "");
            }
        });
    }

    @Override
    public KnowledgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Filled once from the first parent and reused for inflating every later row.
        if (parentContext == null) {
            parentContext = parent.getContext();
        }
        KnowledgePointsSelectItemBinding B =
                KnowledgePointsSelectItemBinding.inflate(LayoutInflater.from(parentContext));
        return new KnowledgeViewHolder(B);
    }

    public static class KnowledgeViewHolder extends RecyclerView.ViewHolder {
        public KnowledgePointsSelectItemBinding binding;

        public KnowledgeViewHolder(KnowledgePointsSelectItemBinding B) {
            super(B.getRoot());
            binding = B;
        }

        public static KnowledgePointsSelectItemBinding getBinding(KnowledgeViewHolder holder) {
            return holder.binding;
        }
    }

    public Context parentContext;
}
