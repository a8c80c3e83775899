package util;

import android.graphics.Bitmap;

/**
 * Sizes picked pictures for the H5 pages.
 */
public class BitmapHelper {
    /**
     * Longest side, in pixels, of a processed picture.
     */
    public static final int MAX_SIDE = 1280;

    /**
     * Returns the picture scaled down, aspect kept, so its longer side is at most MAX_SIDE; a
     * smaller picture comes back as it is. count is the number of pictures picked together.
     */
    public static Bitmap process(Bitmap bitmap, int count) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
