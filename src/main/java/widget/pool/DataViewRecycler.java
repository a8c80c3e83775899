/*
 * Keeps the child views of a parent ViewGroup in step with dataList. add and clear change the
 * data. updateViews then trims or grows viewList at its end and binds every view to the item at
 * the same index. Views taken away by removeViews go into a pool of up to 12 views, unless tagged
 * as not cacheable, and obtainView takes from that pool before calling createView.
 */
package widget.pool;

import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pools;

/**
 * Keeps one view per data item inside a parent ViewGroup and reuses
 * removed views through a pool.
 */
public abstract class DataViewRecycler<T, V extends View> {

    /**
     * Entries appended with add only gain a view when updateViews runs.
     */
    public List<T> dataList = new ArrayList<>();
    public List<V> viewList = new ArrayList<>();
    public Pools.Pool<V> cachePool;
    public ViewGroup parent;

    public DataViewRecycler(ViewGroup parent) {
        this.parent = parent;
    }

    /**
     * Returns this so that calls can be chained before one updateViews.
     */
    public DataViewRecycler<T, V> add(T data) {
        dataList.add(data);
        return this;
    }

    public void clear() {
        dataList.clear();
        // Unlike add, this removes every view at once without waiting for updateViews.
        removeViews(viewList.size());
    }

    public void removeViews(int removeCount) {
        int size = viewList.size();
        // Views are removed from the end of viewList, so the views that remain keep their indexes.
        while (size > 0 && removeCount > 0) {
            V v = viewList.remove(size - 1);
            if (cachePool == null) {
                // The pool is created on the first removal, so obtainView creates every view until
                // something has been removed.
                cachePool = new Pools.SimplePool<>(12);
            }
            // views tagged as not cacheable are not returned to the pool
            Object o = v.getTag(R.id.qmui_view_can_not_cache_tag);
            boolean canCache = true;
            if (o != null && (Boolean) o) {
                canCache = false;
            }
            if (canCache) {
                // An exception from release is ignored, and the view is still removed from the
                // parent.
                try {
                    cachePool.release(v);
                } catch (Exception ignored) {
                }
            }
            parent.removeView(v);
            size--;
            removeCount--;
        }
    }

    public abstract V createView(ViewGroup parent);

    public abstract void bindView(T data, V itemView, int position);

    /**
     * Returns null for a negative index or one at or past the end.
     */
    public T getItem(int position) {
        if(dataList == null) return null;
        if(position >= 0 && position < dataList.size()) {
            return dataList.get(position);
        }
        return null;
    }

    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public final V obtainView() {
        View v = cachePool != null ? cachePool.acquire() : null;
        // The cast holds because the pool only receives views taken from viewList.
        return v == null ? createView(parent) : (V) v;
    }

    public List<V> getViews() {
        return viewList;
    }

    public void updateViews() {
        int dataSize = dataList.size();
        int viewSize = viewList.size();
        // For example, 5 views and 3 items remove the last 2 views, while 2 views and 5 items
        // obtain and add 3 views. Either way every view is then rebound.
        if (viewSize > dataSize) {
            removeViews(viewSize - dataSize);
        } else if (viewSize < dataSize) {
            int gap = dataSize - viewSize;
            for (int i = 0; i < gap; i++) {
                V itemView = obtainView();
                parent.addView(itemView);
                viewList.add(itemView);
            }
        }
        for (int i = 0; i < dataSize; i++) {
            V itemView = viewList.get(i);
            bindView(dataList.get(i), itemView, i);
        }
        parent.invalidate();
        parent.requestLayout();
    }
}
