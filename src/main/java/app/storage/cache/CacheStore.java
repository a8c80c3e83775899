/*
 * Contract for a cache that maps names to files and saves a bitmap or a stream under a key.
 */
package app.storage.cache;

import android.graphics.Bitmap;

import stream.StreamHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface CacheStore {
    File getFile(String name);

    boolean saveBitmap(String key, Bitmap bmp) throws IOException;

    boolean saveStream(String key, InputStream is, StreamHelper.Listener callback) throws IOException;

}
