/*
 * Turns image URIs into local file paths. getPathFromUri copies content URIs whose path contains
 * "document" into a temp file and returns that file's path. Other URIs go through
 * getValidImagePath, which resolves a file with getFileFromUri and then checks the MIME type.
 * getFileFromUri reads the MediaStore DATA column for content URIs and falls back to getCameraPath
 * for this app's FileProvider URIs. Failures surface as TException types.
 */
package app.photo;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;

import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TExceptionType;

public class UriPathResolver {
    public static final String TAG = CropIntentFactory.class.getName();

    public static String getPathFromUri(Uri uri, Activity activity) throws TException {
        // A null URI gives null here, not an exception.
        if (uri == null) {
            Log.e(TAG, "uri is null,activity may have been recovered?");
            return null;
        }
        if ("content".equals(uri.getScheme()) && uri.getPath().contains("document")) {// 文档管理器打开图片时
            File file = ImageFileUtils.createTempFile(activity, uri);
            try {
                // FileNotFoundException from openInputStream is rethrown as TYPE_NO_FIND; the temp
                // file has already been created by then.
                ImageFileUtils.writeToFile(activity.getContentResolver().openInputStream(uri), file);
                return file.getPath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new TException(TExceptionType.TYPE_NO_FIND);
            }
        }
        return getValidImagePath(uri, activity);
    }

    /**
     * The checks run in order: a null URI gives TYPE_URI_NULL, no path gives TYPE_URI_PARSE_FAIL,
     * and a non-image MIME type gives TYPE_NOT_IMAGE.
     */
    public static String getValidImagePath(Uri uri, Activity activity) throws TException {
        if (uri == null) {
            Log.w(TAG, "uri is null,activity may have been recovered?");
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        File file = getFileFromUri(uri, activity);
        String path = file == null ? null : file.getPath();
        if (TextUtils.isEmpty(path)) {
            throw new TException(TExceptionType.TYPE_URI_PARSE_FAIL);
        }
        if (!ImageFileUtils.isImage(activity, ImageFileUtils.getMimeType(activity, uri))) {
            throw new TException(TExceptionType.TYPE_NOT_IMAGE);
        }
        return path;
    }

    /**
     * Only "content" and "file" schemes can yield a file; any other scheme, or an empty result,
     * returns null.
     */
    public static File getFileFromUri(Uri uri, Activity activity) {
        String path = null;
        String scheme = uri.getScheme();
        if ("content".equals(scheme)) {
            // 如果Uri的scheme是"content"则用内容解析者去解析
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                try {
                    // With the column present but no row, path stays null; the authority fallback
                    // is tried only when the DATA column is missing.
                    boolean hasRow = cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex > -1) {
                        path = hasRow ? cursor.getString(columnIndex) : null;
                    } else if (TextUtils.equals(uri.getAuthority(), FileProviderAuthority.getFileProviderAuthority(activity))) {
                        // FileProvider获取文件,转为系统未定义的自定义"content"类型协议，无效MediaStore,查询值返回-1
                        path = getCameraPath(activity, uri);
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a value throws.
                    cursor.close();
                }
            }
        } else if ("file".equals(scheme)) {
            path = uri.getPath();
        }
        if (!TextUtils.isEmpty(path)) {
            return new File(path);
        } else {
            return null;
        }

    }

    /**
     * For this app's authority, every "camera_photos/" segment is removed from the URI path, so
     * "/camera_photos/storage/a.jpg" becomes "/storage/a.jpg". Other authorities return the raw
     * path, and a null URI returns null.
     */
    public static String getCameraPath(Context context, Uri uri) {
        if (uri != null) {
            if (TextUtils.equals(uri.getAuthority(), FileProviderAuthority.getFileProviderAuthority(context))) {
                File file = new File(uri.getPath().replace("camera_photos/", ""));
                return file.getAbsolutePath();
            }
            return uri.getPath();
        }
        return null;
    }
}
