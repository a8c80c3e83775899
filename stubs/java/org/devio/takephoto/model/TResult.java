// Stand-in for TakePhoto (org.devio.takephoto): the result handed to the callback: the taken image(s).
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(TImage image) {
        ArrayList<TImage> images = new ArrayList<>(1);
        images.add(image);
        return new TResult(images);
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /**
     * The first image, or null when there is none.
     */
    public TImage getImage() {
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
