/*
 * Builds the platform crop intent for one image. Aspect and output-size extras are added only when
 * their products are positive. The result goes to outUri, and bitmap data is also asked for when
 * TakePhotoUtils reports a matching manufacturer.
 */
package app.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import org.devio.takephoto.model.CropOptions;

public class CropIntentFactory {
    public static final String TAG = "jf.b";

    public static Intent createCropIntent(Uri inputUri, Uri outUri, CropOptions options) {
        // True only when Build.MANUFACTURER contains the text checked in
        // TakePhotoUtils.isLenovoDevice; it becomes the return-data extra below.
        boolean isReturnData =TakePhotoUtils.isLenovoDevice();
        Log.w(TAG, "getCaptureIntentWithCrop:isReturnData:" + (isReturnData ? "true" : "false"));

        Intent intent = new Intent("com.android.camera.action.CROP");

        // Lets the receiving crop activity read inputUri, which is often a FileProvider content
        // URI it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        // The product gates both values together, so 4 and 3 give 12 and both are sent, while 0 on
        // either side gives 0 and neither is sent.
        if (options.getAspectX() * options.getAspectY() > 0) {
            intent.putExtra("aspectX", options.getAspectX());
            intent.putExtra("aspectY", options.getAspectY());
        }
        if (options.getOutputX() * options.getOutputY() > 0) {
            intent.putExtra("outputX", options.getOutputX());
            intent.putExtra("outputY", options.getOutputY());
        }
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        // true-->返回数据,false-->不返回数据
        intent.putExtra("return-data", isReturnData);

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        return intent;


    }
}
