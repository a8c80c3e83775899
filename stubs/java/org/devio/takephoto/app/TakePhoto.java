// Stand-in for TakePhoto (org.devio.takephoto): the photo-taking interface (camera, gallery, crop, compress) and its result callback.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public interface TakePhoto {
    /** Takes a picture with the camera app into outPutUri (a file URI). */
    void onPickFromCapture(Uri outPutUri);

    /** Takes a picture with the camera app, then crops it into outPutUri (a file URI). */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Picks one image from the gallery. */
    void onPickFromGallery();

    /** Picks one image from the gallery, then crops it into outPutUri (a file URI). */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Crops imageUri into outPutUri (a file URI). */
    void onCrop(Uri imageUri, Uri outPutUri, CropOptions options);

    void setTakePhotoOptions(TakePhotoOptions options);

    /** With a config, results are compressed before they are delivered; null switches it off. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /** To be called from the host's onActivityResult; answers only its own request codes. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
