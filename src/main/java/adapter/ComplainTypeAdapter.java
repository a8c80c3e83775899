/*
 * Lists complaint types as tappable title rows through BaseRecyclerAdapter. A tap goes to the base
 * class's itemClickListener with the row position, the type id and the title.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.complainTypeBean;

import app.binding.ItemComplainTypeBinding;

public class ComplainTypeAdapter extends BaseRecyclerAdapter<complainTypeBean.DataBean,ComplainTypeAdapter.ComplainTypeViewHolder> {

    @Override
    public void bindItem(ComplainTypeViewHolder holder, int position, complainTypeBean.DataBean item) {
        holder.binding.title.setText(item.getTitle());
        // The position is captured at bind time, so the listener gets the position the row had
        // when it was last bound.
        holder.itemView.setOnClickListener((v)->onComplainTypeClick(position,item,v));
    }

    @Override
    public ComplainTypeAdapter.ComplainTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context==null){
            context = parent.getContext();
        }
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied
        // and the RecyclerView supplies default layout params.
        ItemComplainTypeBinding binding = ItemComplainTypeBinding.inflate(LayoutInflater.from(context));
        return new ComplainTypeViewHolder(binding);
    }

    private void onComplainTypeClick(int position, complainTypeBean.DataBean itemModel, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position,itemModel.getId(),itemModel.getTitle());
        }
    }
    public static class ComplainTypeViewHolder extends RecyclerView.ViewHolder {
        private ItemComplainTypeBinding binding;
        public ComplainTypeViewHolder(ItemComplainTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
