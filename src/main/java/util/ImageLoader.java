package util;

/**
 * Finds the image to show for a photo.
 */
public final class ImageLoader {

    /**
     * Path of the thumbnail for the image with this media id. No thumbnail index is kept, so this is
     * the image's own file.
     */
    public static String load(int imageId, String filePath) {
        return filePath;
    }
}
