/*
 * Shows menu entries, each with a name and an icon loaded by Glide. A tap is reported to the base
 * itemClickListener with the entry's URL as the third argument and an empty id.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.MenuBean;

import app.binding.IncreaseTopBinding;

public class MenuAdapter extends BaseRecyclerAdapter<MenuBean.DataBean, MenuAdapter.MenuViewHolder> {


    private void onItemClick(int position, MenuBean.DataBean item, View view) {
        if (itemClickListener != null) {
            // The URL travels in the slot other adapters use for a name; the id slot is empty.
            itemClickListener.onItemClick(position, "", item.getUrl());
        }
    }

    @Override
    public void bindItem(MenuViewHolder holder, int position, MenuBean.DataBean item) {
        holder.getBinding(holder).tvTitle.setText(item.getName());
        // context is filled in onCreateViewHolder when null, which RecyclerView runs before
        // binding any row it creates.
        Glide.with(context).load(item.getIcon()).into(holder.getBinding(holder).imageView);
        holder.itemView.setOnClickListener(view -> onItemClick(position,item,view));
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        IncreaseTopBinding T =
                IncreaseTopBinding.inflate(LayoutInflater.from(context));
        return new MenuViewHolder(T);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public IncreaseTopBinding binding;

        public MenuViewHolder(IncreaseTopBinding T) {
            super(T.getRoot());
            binding = T;
        }

        public static IncreaseTopBinding getBinding(MenuViewHolder holder) {
            return holder.binding;
        }
    }


}
