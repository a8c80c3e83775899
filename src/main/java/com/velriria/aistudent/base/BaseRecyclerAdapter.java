/*
 * Base for RecyclerView adapters that keep their items in one list. Every change calls
 * notifyDataSetChanged, and onBindViewHolder hands each position's item to the subclass's
 * bindItem.
 */
package com.velriria.aistudent.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> items = new ArrayList<>();
    public Context context;
    public OnItemClickListener itemClickListener;

    public void addItem(T item) {
        insertItem(item, false);
    }

    public void insertItem(T item, boolean clear) {
        // A null item is ignored entirely, even with clear set to true, so the old items stay.
        if (item != null) {
            if (clear) {
                clear();
            }
            items.add(item);
            notifyDataSetChanged();
        }

    }

    /**
     * set items
     *
     * @param list list
     */
    public void setItems(List<T> list) {
        // Unlike BaseListAdapter.setItems, a null list here leaves the current items untouched.
        if (list != null) {
            addItems(list, true);
        }
    }

    /**
     * clean items
     */
    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * add items
     *
     * @param list  List
     * @param clear clear old
     */
    public void addItems(List<T> list, boolean clear) {
        if (clear) {
            clear();
        }
        // list must not be null, because addAll would throw before the refresh.
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 根据索引移除数据
     *
     * @param index the index
     */
    public void removeItem(int index) {
        if (items != null) {
            // Throws IndexOutOfBoundsException for an index outside the list; afterwards the whole
            // list is redrawn rather than just the removed row.
            items.remove(index);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Looks up the item at this position and passes it, with the holder, to bindItem.
        bindItem(holder, position, items.get(position));
    }

    public abstract void bindItem(VH holder, int position, T item);

    public interface OnItemClickListener {
        void onItemClick(int position, String message, String numberId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
