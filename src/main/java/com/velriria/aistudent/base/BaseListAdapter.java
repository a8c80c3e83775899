/*
 * Base for ListView adapters that keep their rows in one list. The list is replaced or extended
 * through setItems and addItems, with a full refresh after each change, while subclasses supply
 * getView.
 */
package com.velriria.aistudent.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<E> extends BaseAdapter {
    public List<E> items = new ArrayList<>();
    public Context context;
    public OnItemClickListener itemClickListener;

    /**
     * set items
     *
     * @param list list
     */
    public void setItems(List<E> list) {
        // Replaces the contents; with a null list the adapter ends up empty.
        addItems(list, true);
    }

    /**
     * add items
     *
     * @param list  list
     * @param clear clear old
     */
    public void addItems(List<E> list, boolean clear) {
        if (clear) {
            clear();
        }
        // A null list adds nothing, but when clear was true the old rows are already gone.
        if (list != null) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * clean items
     */
    public void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount()-1.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever rows shift.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String message, String numberId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
