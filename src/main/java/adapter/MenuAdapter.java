/*
 * Shows menu entries (name, description, optional title colour, icon) as rows through
 * BaseRecyclerAdapter and keeps a single-selection flag on the beans. A tap marks that entry as
 * picked, clears the others, redraws every row and hands the entry's url to itemClickListener.
 */
package adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.MenuBean;

import app.binding.ItemSetEditionBinding;

public class MenuAdapter extends BaseRecyclerAdapter<MenuBean.DataBean, MenuAdapter.MenuViewHolder> {


    @Override
    public void bindItem(MenuViewHolder holder, int position, MenuBean.DataBean item) {
        holder.binding.title.setText(item.getName());
        holder.binding.text.setText(item.getDesc());
        // Color.parseColor throws on formats it cannot read. A null or empty colour restores the
        // title's layout colour.
        if(item.getColor()!=null&&!item.getColor().isEmpty()){
            holder.binding.title.setTextColor(Color.parseColor(item.getColor()));
        } else {
            holder.binding.title.setTextColor(holder.defaultTitleColors);
        }
        // context is assigned in onCreateViewHolder, which produces the holders that reach this
        // method.
        Glide.with(context)
                .load(item.getIcon())
                .into(holder.binding.image);
        holder.itemView.setOnClickListener((v) -> onMenuClick(position, item, v));
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context==null){
            context = parent.getContext();
        }
        ItemSetEditionBinding binding = ItemSetEditionBinding.inflate(LayoutInflater.from(context));

        return new MenuViewHolder(binding);
    }

    private void onMenuClick(int position, MenuBean.DataBean itemModel, View v) {
        selectItem(position);
        if (itemClickListener != null) {
            // The id argument is passed as an empty string; the entry's url travels in the third
            // argument.
            itemClickListener.onItemClick(position,"",itemModel.getUrl());
        }
    }



    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        private ItemSetEditionBinding binding;
        private final ColorStateList defaultTitleColors;
        public MenuViewHolder(ItemSetEditionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured before any bind changes the title colour, so it holds the layout's colours.
            // This lets a recycled row fall back to them when an entry has no colour.
            this.defaultTitleColors = binding.title.getTextColors();
        }


    }
    /**
     * 方法：清除所有选中状态
     */
    public void clearSelection() {
        for (MenuBean.DataBean item : items) {
            item.setPick(false);  // 清除所有选中状态
        }
        notifyDataSetChanged();
    }

    /**
     * 方法：选中指定项
     * @param position 要选中的项的位置
     */
    public void selectItem(int position) {
        // 先清除所有选中状态
        for (MenuBean.DataBean item : items) {
            // Every flag is cleared before the chosen one is set, leaving only that entry picked.
            // The position must lie within items, or the get that follows throws.
            item.setPick(false);
        }

        // 选中指定项
        items.get(position).setPick(true);

        // 通知数据更新
        notifyDataSetChanged();
    }

}
