/*
 * Bundles a TakePhoto instance with two option builders and capture flags with default values; the
 * constructor and create only store the instance and make fresh builders.
 */
package util;

import android.os.Build;

public class PhotoCaptureConfig {
    /**
     * Computed once at class load: true on API 29 (Android 10) and above.
     */
    public static boolean scopedStorageSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public org.devio.takephoto.app.TakePhoto takePhoto;
    /**
     * Despite the names, compressOptions holds a CropOptions.Builder and cropOptions a
     * TakePhotoOptions.Builder.
     */
    public org.devio.takephoto.model.CropOptions.Builder compressOptions;
    public org.devio.takephoto.model.TakePhotoOptions.Builder cropOptions;


    public int maxSizeKb = 100 * 1024;
    public boolean enableCompress = false;
    public boolean enableRotate = true;
    public boolean enableFaceDetect = false;
    public boolean enableCrop = true;
    public boolean enableSaveToGallery = true;
    public boolean enableFlash = true;
    public boolean enableZoom = true;
    public boolean enableGif = false;
    public boolean enableWatermark = false;
    public boolean enableOriginal = true;
    public int scaleMode = 1;


    public PhotoCaptureConfig(org.devio.takephoto.app.TakePhoto tp) {
        this.takePhoto = tp;
        compressOptions = new org.devio.takephoto.model.CropOptions.Builder();
        cropOptions = new org.devio.takephoto.model.TakePhotoOptions.Builder();

    }

    public static PhotoCaptureConfig create(org.devio.takephoto.app.TakePhoto takePhoto) {
        return new PhotoCaptureConfig(takePhoto);
    }

    public boolean isEnableCrop() {
        return enableCrop;
    }
}
