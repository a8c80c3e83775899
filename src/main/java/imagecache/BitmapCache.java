package imagecache;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Bitmaps kept in memory under a key.
 */
public interface BitmapCache {

    Bitmap get(String key);

    Collection<String> keys();

    boolean put(String key, Bitmap b);

    Bitmap remove(String key);
}
