/*
 * A ViewPager adapter that keeps the object made for each position in viewCache. instantiateItem
 * creates an object only on the first request for a position, then calls bindItemView on every
 * request, both new and cached. destroyItem goes to destroyItemView but leaves the cache entry in
 * place, so a later instantiateItem at the same position reuses that object. Concrete subclasses
 * still have to supply getCount and isViewFromObject.
 */
package widget.pool;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class CachedPagerAdapter extends PagerAdapter {
    /**
     * Keyed by position and never cleared here, so it holds one entry for each position ever
     * shown.
     */
    public SparseArray<Object> viewCache = new SparseArray<>();

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroyItemView(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object o = viewCache.get(position);
        if (o == null) {
            o = createItemView(container, position);
            viewCache.put(position, o);
        }
        bindItemView(container, o, position);
        return o;
    }

    public abstract void destroyItemView(ViewGroup container, int position, Object itemView);
    public abstract Object createItemView(ViewGroup container, int position);
    public abstract void bindItemView(ViewGroup container, Object itemView, int position);
}
