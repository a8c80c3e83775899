/*
 * Wraps another BitmapCache so that keys the comparator treats as equal share a single entry. put
 * scans the delegate's keys while holding the delegate's monitor, removes the first key the
 * comparator matches, and then stores the new bitmap. get, keys and remove pass straight through.
 */
package cache;

import android.graphics.Bitmap;

import imagecache.BitmapCache;

import java.util.Collection;
import java.util.Comparator;

/**
 * Wraps a {@code BitmapCache}; before a bitmap is put, an existing key that
 * the comparator considers equal to the new key is removed.
 */


public class ComparatorBitmapCache implements BitmapCache {

    public final BitmapCache delegate;
    public final Comparator<String> comparator;

    public ComparatorBitmapCache(BitmapCache delegate, Comparator<String> comparator) {
        super();
        this.delegate = delegate;
        this.comparator = comparator;
    }

    @Override
    public Bitmap get(String key) {
        return this.delegate.get(key);
    }

    @Override
    public Collection<String> keys() {
        return this.delegate.keys();
    }

    @Override
    public boolean put(String key, Bitmap b) {
        synchronized (this.delegate) {
            String oldKey = null;
            for (String k : this.delegate.keys()) {
                // A zero result means the two keys count as the same entry, even when the strings
                // differ.
                if (this.comparator.compare(key, k) == 0) {
                    oldKey = k;
                    // Only the first matching key is removed, so any later matches stay.
                    break;
                }
            }
            if (oldKey != null) {
                this.delegate.remove(oldKey);
            }
        }
        // Returns the delegate's own result for the put.
        return this.delegate.put(key, b);
    }

    @Override
    public Bitmap remove(String key) {
        return this.delegate.remove(key);
    }
}
