// Stand-in for TakePhoto (org.devio.takephoto): general options; correctImage turns images upright by their EXIF orientation when they are compressed.
package org.devio.takephoto.model;

public class TakePhotoOptions {
    private boolean correctImage;

    private TakePhotoOptions() {
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
