// Stand-in for TakePhoto (org.devio.takephoto): one taken image: where it came from, its original path and, after compression, the compressed path.
package org.devio.takephoto.model;

import android.net.Uri;

public class TImage {
    public enum FromType {
        CAMERA, OTHER
    }

    private Uri uri;
    private String originalPath;
    private String compressPath;
    private FromType fromType;
    private boolean cropped;
    private boolean compressed;

    private TImage(FromType fromType) {
        this.fromType = fromType;
    }

    public static TImage of(String path, FromType fromType) {
        TImage image = new TImage(fromType);
        image.originalPath = path;
        return image;
    }

    /**
     * For a file URI the original path is the URI's path; other URIs leave it null.
     */
    public static TImage of(Uri uri, FromType fromType) {
        TImage image = new TImage(fromType);
        image.uri = uri;
        if (uri != null && "file".equals(uri.getScheme())) {
            image.originalPath = uri.getPath();
        }
        return image;
    }

    public Uri getUri() {
        return uri;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public FromType getFromType() {
        return fromType;
    }

    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
