/*
 * Shows knowledge-point search results as checkbox rows. Each checkbox tap is reported to an
 * OnCheckListener with its position and the CheckBox itself. The checked state comes from the item
 * on bind, and the adapter never writes a tap back to the item.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.error.SearchKnowledgeBean;

import app.binding.ItemSearchBinding;

public class SearchAdapter extends BaseRecyclerAdapter<SearchKnowledgeBean.DataBean, SearchAdapter.SearchHolder> {

    public Context viewContext;
    /**
     * Optional. With no listener set, taps still toggle the box but nothing is reported.
     */
    public OnCheckListener listener;

    @Override
    public void bindItem(SearchHolder holder, int position, SearchKnowledgeBean.DataBean item) {
        SearchHolder.getBinding(holder).tvName.setText(item.getName());
        // Restores the item's stored state on each bind, so a recycled row shows this item's value
        // rather than the last toggle.
        SearchHolder.getBinding(holder).checkBox.setChecked(item.isCheck());
        SearchHolder.getBinding(holder).checkBox.setOnClickListener(view -> onCheckClick(position, holder, view));

    }

    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewContext == null) {
            viewContext = parent.getContext();
        }

        ItemSearchBinding binding = ItemSearchBinding.inflate(LayoutInflater.from(viewContext));
        return new SearchHolder(binding);
    }

    private void onCheckClick(int position, SearchHolder holder, View view) {
        if (listener != null) {

            // By the time a click listener runs, the CheckBox has already toggled itself, so
            // isChecked on the passed box reads the new state.
            listener.onItemChecked(position, SearchHolder.getBinding(holder).checkBox);
        }
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public interface OnCheckListener {
        /**
         * Receives the row position and its CheckBox on each tap. The item's stored check state
         * changes only if the listener updates it.
         */
        void onItemChecked(int position, CheckBox checkBox);
    }

    public static class SearchHolder extends RecyclerView.ViewHolder {
        public ItemSearchBinding binding;

        public SearchHolder(ItemSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemSearchBinding getBinding(SearchHolder holder) {
            return holder.binding;
        }
    }
}
