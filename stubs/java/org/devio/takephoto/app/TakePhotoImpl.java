// Stand-in for TakePhoto (org.devio.takephoto): the TakePhoto implementation on plain Android APIs - camera app via ACTION_IMAGE_CAPTURE and the app's FileProvider, gallery via ACTION_PICK / ACTION_GET_CONTENT, the system crop intent, and JPEG compression with Bitmap.compress off the main thread.
package org.devio.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TExceptionType;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TIntentWap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public class TakePhotoImpl implements TakePhoto {
    private static final String TAG = "TakePhotoImpl";
    public static final int RC_CROP = 1001;
    public static final int RC_PICK_FROM_CAPTURE = 1002;
    public static final int RC_PICK_FROM_CAPTURE_CROP = 1003;
    public static final int RC_PICK_FROM_GALLERY = 1004;
    public static final int RC_PICK_FROM_GALLERY_CROP = 1005;
    /** Request code of the android-crop library, answered like RC_CROP. */
    private static final int RC_LIBRARY_CROP = 6709;
    private static final String CACHE_DIR = "takephoto_cache";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TakePhotoOptions takePhotoOptions;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private CropOptions cropOptions;
    /** File URI of the final image (camera shot or crop output). */
    private Uri outPutUri;
    /** File URI of the camera shot that is cropped next. */
    private Uri tempUri;
    private TImage.FromType fromType = TImage.FromType.OTHER;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
        tempUri = savedInstanceState.getParcelable("takephoto.tempUri");
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto.cropOptions");
        String from = savedInstanceState.getString("takephoto.fromType");
        if (from != null) {
            fromType = TImage.FromType.valueOf(from);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the URIs, crop options and source are saved here, unlike the library, which also
        // saves the compress config, the dialog flag and the take-photo options; after the
        // activity is recreated, compression stays off until onEnableCompress is called again.
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putParcelable("takephoto.tempUri", tempUri);
        outState.putSerializable("takephoto.cropOptions", cropOptions);
        outState.putString("takephoto.fromType", fromType.name());
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        fromType = TImage.FromType.CAMERA;
        this.outPutUri = outPutUri;
        startCapture(outPutUri, RC_PICK_FROM_CAPTURE);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        fromType = TImage.FromType.CAMERA;
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        tempUri = Uri.fromFile(new File(cacheDir(), "capture_" + System.currentTimeMillis() + ".jpg"));
        startCapture(tempUri, RC_PICK_FROM_CAPTURE_CROP);
    }

    @Override
    public void onPickFromGallery() {
        fromType = TImage.FromType.OTHER;
        startGallery(RC_PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        fromType = TImage.FromType.OTHER;
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        startGallery(RC_PICK_FROM_GALLERY_CROP);
    }

    @Override
    public void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        startCrop(imageUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_PICK_FROM_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    deliver(TImage.of(outPutUri, TImage.FromType.CAMERA));
                } else {
                    listener.takeCancel();
                }
                break;
            case RC_PICK_FROM_CAPTURE_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    startCrop(tempUri);
                } else {
                    listener.takeCancel();
                }
                break;
            case RC_PICK_FROM_GALLERY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        deliver(TImage.of(resolvePath(data.getData()), TImage.FromType.OTHER));
                    } catch (TException e) {
                        listener.takeFail(TResult.of(TImage.of(data.getData(), TImage.FromType.OTHER)), e.getDetailMessage());
                    }
                } else {
                    listener.takeCancel();
                }
                break;
            case RC_PICK_FROM_GALLERY_CROP:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    startCrop(data.getData());
                } else {
                    listener.takeCancel();
                }
                break;
            case RC_CROP:
            case RC_LIBRARY_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    onCropDone(data);
                } else {
                    listener.takeCancel();
                }
                break;
            default:
                break;
        }
    }

    private void startCapture(Uri fileUri, int requestCode) {
        File file = fileUri == null ? null : new File(fileUri.getPath());
        if (file == null) {
            listener.takeFail(TResult.of(TImage.of(fileUri, TImage.FromType.CAMERA)), TExceptionType.TYPE_URI_NULL.getStringValue());
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri shared = shareUri(fileUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shared);
        intent.setClipData(ClipData.newRawUri("output", shared));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (!start(new TIntentWap(intent, requestCode))) {
            listener.takeFail(TResult.of(TImage.of(fileUri, TImage.FromType.CAMERA)), TExceptionType.TYPE_NO_CAMERA.getStringValue());
        }
    }

    private void startGallery(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (start(new TIntentWap(pick, requestCode))) {
            return;
        }
        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.addCategory(Intent.CATEGORY_OPENABLE);
        content.setType("image/*");
        if (!start(new TIntentWap(content, requestCode))) {
            listener.takeFail(TResult.of(new java.util.ArrayList<TImage>()), TExceptionType.TYPE_NO_MATCH_PICK_INTENT.getStringValue());
        }
    }

    /**
     * Starts the system crop activity from imageUri into outPutUri. When no activity answers,
     * the image is delivered uncropped.
     */
    private void startCrop(Uri imageUri) {
        if (imageUri == null || outPutUri == null) {
            listener.takeFail(TResult.of(TImage.of(imageUri, fromType)), TExceptionType.TYPE_URI_NULL.getStringValue());
            return;
        }
        File out = new File(outPutUri.getPath());
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Uri in = "file".equals(imageUri.getScheme()) ? shareUri(imageUri) : imageUri;
        Uri output = shareUri(outPutUri);
        // This stub always uses the system crop intent, unlike the library, which uses its own
        // cropper (request code 6709) when the crop options ask for it.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(in, "image/*");
        ClipData clip = ClipData.newRawUri("input", in);
        clip.addItem(new ClipData.Item(output));
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        if (cropOptions != null && cropOptions.getAspectX() * cropOptions.getAspectY() > 0) {
            intent.putExtra("aspectX", cropOptions.getAspectX());
            intent.putExtra("aspectY", cropOptions.getAspectY());
        }
        if (cropOptions != null && cropOptions.getOutputX() * cropOptions.getOutputY() > 0) {
            intent.putExtra("outputX", cropOptions.getOutputX());
            intent.putExtra("outputY", cropOptions.getOutputY());
        }
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        if (!start(new TIntentWap(intent, RC_CROP))) {
            Log.w(TAG, "no crop activity; delivering the image uncropped");
            try {
                deliver(TImage.of(resolvePath(imageUri), fromType));
            } catch (TException e) {
                listener.takeFail(TResult.of(TImage.of(imageUri, fromType)), e.getDetailMessage());
            }
        }
    }

    /**
     * The crop output is the file behind outPutUri. A crop app that only returned a bitmap
     * ("data" extra) has it written there first.
     */
    private void onCropDone(Intent data) {
        File out = outPutUri == null ? null : new File(outPutUri.getPath());
        if (out != null && (!out.exists() || out.length() == 0) && data != null) {
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                try (OutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                } catch (IOException e) {
                    Log.w(TAG, "writing the crop bitmap failed", e);
                }
            }
        }
        if (out == null || !out.exists() || out.length() == 0) {
            listener.takeFail(TResult.of(TImage.of(outPutUri, fromType)), TExceptionType.TYPE_WRITE_FAIL.getStringValue());
            return;
        }
        TImage image = TImage.of(out.getPath(), fromType);
        image.setCropped(true);
        deliver(image);
    }

    /**
     * Hands the image to takeSuccess, after compressing it on a worker thread when compression is
     * on. A failed compression goes to takeFail.
     */
    private void deliver(final TImage image) {
        final TResult result = TResult.of(image);
        if (compressConfig == null || TextUtils.isEmpty(image.getOriginalPath())) {
            listener.takeSuccess(result);
            return;
        }
        Activity activity = activity();
        final ProgressDialog dialog = showCompressDialog && activity != null && !activity.isFinishing()
                ? ProgressDialog.show(activity, null, "正在压缩图片...", true, false) : null;
        final CompressConfig config = compressConfig;
        final boolean correct = takePhotoOptions != null && takePhotoOptions.isCorrectImage();
        final File dir = cacheDir();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                String error = null;
                try {
                    path = compress(image.getOriginalPath(), config, correct, dir);
                } catch (TException e) {
                    error = e.getDetailMessage();
                }
                final String compressed = path;
                final String msg = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (compressed == null) {
                            listener.takeFail(result, msg);
                        } else {
                            image.setCompressPath(compressed);
                            image.setCompressed(true);
                            listener.takeSuccess(result);
                        }
                    }
                });
            }
        }, "takephoto-compress").start();
    }

    /**
     * Scales the image so its longer side is at most maxPixel, turns it upright by its EXIF
     * orientation when correct is set, and lowers the JPEG quality in steps of 10 (from 90 down to
     * 10) until it fits maxSize bytes. An image that already fits unchanged keeps its own path.
     */
    private static String compress(String path, CompressConfig config, boolean correct, File dir) throws TException {
        File src = new File(path);
        if (!src.exists()) {
            throw new TException(TExceptionType.TYPE_NO_FIND);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new TException(TExceptionType.TYPE_NOT_IMAGE);
        }
        int degrees = correct ? exifDegrees(path) : 0;
        int maxPixel = config.getMaxPixel() > 0 ? config.getMaxPixel() : Integer.MAX_VALUE;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (src.length() <= config.getMaxSize() && longer <= maxPixel && degrees == 0) {
            return path;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (longer / (opts.inSampleSize * 2) >= maxPixel) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            throw new TException(TExceptionType.TYPE_NOT_IMAGE);
        }
        Matrix matrix = new Matrix();
        float scale = Math.min(1f, maxPixel / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        while (config.getMaxSize() > 0 && bos.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        bitmap.recycle();
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bos.writeTo(os);
        } catch (IOException e) {
            throw new TException(TExceptionType.TYPE_WRITE_FAIL);
        }
        return out.getPath();
    }

    private static int exifDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * A file path for uri: file URIs give their path; content URIs give the MediaStore DATA path
     * when it is readable, otherwise a copy in the cache. Non-image content throws TYPE_NOT_IMAGE.
     */
    private String resolvePath(Uri uri) throws TException {
        if (uri == null) {
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        if ("file".equals(uri.getScheme())) {
            if (TextUtils.isEmpty(uri.getPath())) {
                throw new TException(TExceptionType.TYPE_URI_PARSE_FAIL);
            }
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            throw new TException(TExceptionType.TYPE_URI_PARSE_FAIL);
        }
        Activity activity = activity();
        String type = activity.getContentResolver().getType(uri);
        if (type != null && !type.startsWith("image/")) {
            throw new TException(TExceptionType.TYPE_NOT_IMAGE);
        }
        String path = null;
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "query of " + uri + " failed", e);
        }
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        File copy = new File(cacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream is = activity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(copy)) {
            if (is == null) {
                throw new TException(TExceptionType.TYPE_NO_FIND);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (FileNotFoundException e) {
            throw new TException(TExceptionType.TYPE_NO_FIND);
        } catch (IOException e) {
            throw new TException(TExceptionType.TYPE_WRITE_FAIL);
        }
        return copy.getPath();
    }

    /**
     * The content URI of this app's FileProvider (authority package + ".fileprovider") for a file
     * URI; the URI itself when it is not a file URI or the provider does not cover the file.
     */
    private Uri shareUri(Uri uri) {
        if (uri == null || !"file".equals(uri.getScheme())) {
            return uri;
        }
        Activity activity = activity();
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(uri.getPath()));
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "FileProvider does not cover " + uri, e);
            return uri;
        }
    }

    /**
     * Starts through the fragment when there is one, else the activity; false when no activity
     * answers the intent (or the system refuses it).
     */
    private boolean start(TIntentWap wap) {
        try {
            Fragment fragment = contextWrap.getFragment();
            if (fragment != null) {
                fragment.startActivityForResult(wap.getIntent(), wap.getRequestCode());
            } else {
                contextWrap.getActivity().startActivityForResult(wap.getIntent(), wap.getRequestCode());
            }
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        } catch (RuntimeException e) {
            // e.g. a file URI refused on API 24+ when no FileProvider covers it
            Log.w(TAG, "starting " + wap.getIntent() + " failed", e);
            return false;
        }
    }

    private Activity activity() {
        Fragment fragment = contextWrap.getFragment();
        return fragment != null ? fragment.requireActivity() : contextWrap.getActivity();
    }

    private File cacheDir() {
        File dir = new File(activity().getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
