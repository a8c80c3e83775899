/*
 * Static helpers around picking and cropping photos. startCrop asks the package manager whether
 * any activity handles the crop intent from CropIntentFactory. If none does, cropWithLibrary runs
 * the bundled Crop library; otherwise the platform crop is started with request code 1001. Both
 * routes start from the fragment when TContextWrap has one, else from the activity, so the result
 * returns to that caller. The list helpers turn picked images into content URIs or TImage records,
 * and showProgressDialog gives a blocking title-only dialog.
 */
package app.photo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.darsh.multipleimageselect.models.Image;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.R;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TIntentWap;

public class TakePhotoUtils {
    public static final String TAG = CropIntentFactory.class.getName();

    /**
     * Maps each image path to a content URI under the authority from FileProviderAuthority, in
     * input order. An empty list gives an empty list.
     */
    public static ArrayList<Uri> getUrisFromImages(Context context, ArrayList<Image> images) throws TException {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Image image : images) {
            Uri imageUri = FileProvider.getUriForFile(context, FileProviderAuthority.getFileProviderAuthority(context), new File(image.path));
            uris.add(imageUri);
        }
        return uris;
    }

    public static void startCrop(TContextWrap takePhoto, Uri imageUri, Uri outPutUri, CropOptions options) {
        Intent intent = CropIntentFactory.createCropIntent(imageUri, outPutUri,options);
        // isSys is true when no installed activity resolves the crop intent, and that case takes
        // the library route.
        boolean isSys = (takePhoto.getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL)).isEmpty();
        if (isSys) {
            cropWithLibrary(takePhoto, imageUri, outPutUri,options);
        } else {
            // A second intent is built with the same arguments; 1001 is the request code the
            // caller must match in onActivityResult.
            startIntentForResult(takePhoto, new TIntentWap(CropIntentFactory.createCropIntent(imageUri, outPutUri,options), 1001));
        }
    }

    /**
     * Example: aspect 0 by 0 with output 800 by 600 gives a product of 0 and then 480000, so the
     * second branch caps the crop at 800 by 600. On the fragment route, the library intent is
     * started with Crop.REQUEST_CROP, so the fragment's result handler must check that code.
     */
    public static void cropWithLibrary(TContextWrap takePhoto, Uri imageUri, Uri out, CropOptions options) {
        Crop cropper ;
        // A positive aspect product takes priority over output size, and a positive output product
        // comes next. With neither, the builder's asSquare() branch is used.
        if(options.getAspectX()*options.getAspectY()>0){
            cropper= Crop.of(imageUri, out).withAspect(options.getAspectX(), options.getAspectY());
            // In all three branches, a non-null takePhoto.getFragment() starts through start with getActivity() and getFragment().
            // Otherwise cropper is used with getActivity() alone.
            if (takePhoto.getFragment() != null){
                takePhoto.getFragment().startActivityForResult(cropper.getIntent(takePhoto.getActivity()), Crop.REQUEST_CROP);
            }else {
                cropper.start(takePhoto.getActivity());
            }
        }else if(options.getOutputX()*options.getOutputY()>0){
            cropper= Crop.of(imageUri, out).withMaxSize(options.getOutputX(),options.getOutputY());
            if (takePhoto.getFragment() != null){
                takePhoto.getFragment().startActivityForResult(cropper.getIntent(takePhoto.getActivity()), Crop.REQUEST_CROP);
            }else {
                cropper.start(takePhoto.getActivity());
            }
        }else {
            cropper= Crop.of(imageUri, out).asSquare();
            if (takePhoto.getFragment() != null){
                takePhoto.getFragment().startActivityForResult(cropper.getIntent(takePhoto.getActivity()), Crop.REQUEST_CROP);
            }else {
                cropper.start(takePhoto.getActivity());
            }
        }

    }

    /**
     * Builds one TImage per image path with tf, keeping the input order.
     */
    public static ArrayList<TImage> imagesToTakePhotoList(ArrayList<Image> images,
                                                       TImage.FromType tf) {
        ArrayList<TImage> results = new ArrayList<>();
        for (Image image : images) {
            TImage photo = TImage.of(image.path, tf);
            results.add(photo);
        }
        return results;
    }

    /**
     * Builds one TImage per URI with tf, keeping the input order.
     */
    public static ArrayList<TImage> urisToTakePhotoList(ArrayList<Uri> uris, TImage.FromType tf) {
        ArrayList<TImage> results = new ArrayList<>();
        for (Uri uri : uris) {
            TImage photo = TImage.of(uri, tf);
            results.add(photo);
        }
        return results;
    }

    /**
     * 判断当前设备的生产商是否是联想
     *
     * @return true为联想设备;false为其它设备
     */
    public static boolean isLenovoDevice() {
        // The release and SDK level are only logged and do not affect the result.
        String phoneInfo = "";
        String release = android.os.Build.VERSION.RELEASE; // 版本号
        int sdk = android.os.Build.VERSION.SDK_INT; // SDK版本号
        phoneInfo += ("release:" + release + "sdk:" + sdk);
        android.util.Log.i(TAG, phoneInfo);

        boolean ans = false;
        String manufacturer = Build.MANUFACTURER;
        // An empty or null manufacturer string gives false; the match ignores case and may occur
        // anywhere in the string.
        if (!TextUtils.isEmpty(manufacturer)
                && manufacturer.toLowerCase().contains("lenovo")) {
            ans = true;
        }
        return ans;
    }

    /**
     * Returns null when the activity is null or finishing, so callers must null-check before
     * dismissing.
     */
    public static ProgressDialog showProgressDialog(Activity activity, String... tip) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        String text = activity.getResources().getString(R.string.tip_tips);
        // Only the first varargs value is used; with none, the library's default tip string
        // becomes the title.
        if (tip != null && tip.length > 0) {
            text = tip[0];
        }
        ProgressDialog mDialog = new ProgressDialog(activity);
        mDialog.setTitle(text);
        // The dialog cannot be cancelled by the user, so the caller must dismiss the returned
        // dialog.
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    /**
     * Starts through getFragment() when it is non-null, otherwise through getActivity(). The result
     * comes back to whichever one started the intent.
     */
    public static void startIntentForResult(TContextWrap takePhoto, TIntentWap iHolder) {
        if (takePhoto.getFragment() != null) {
            takePhoto.getFragment().startActivityForResult(iHolder.getIntent(), iHolder.getRequestCode());
        } else {
            takePhoto.getActivity().startActivityForResult(iHolder.getIntent(), iHolder.getRequestCode());
        }
    }
}
