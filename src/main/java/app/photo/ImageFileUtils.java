package app.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TExceptionType;

/**
 * Files for picked images: the file extension of a uri, whether it is an image, and a copy in the app's files folder.
 */
public class ImageFileUtils {

    /**
     * A new file in the app's files folder, named after a random UUID with the image's extension.
     */
    public static File createTempFile(Activity activity, Uri uri) throws TException {
        String extension = getMimeType(activity, uri);
        if (!isImage(activity, extension)) {
            throw new TException(TExceptionType.TYPE_NOT_IMAGE);
        }
        File filesDir = activity.getApplicationContext().getFilesDir();
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        return new File(filesDir, UUID.randomUUID().toString() + "." + extension);
    }

    /**
     * Copies the stream into the file and closes the stream.
     */
    public static void writeToFile(InputStream is, File file) throws TException {
        if (is == null) {
            throw new TException(TExceptionType.TYPE_WRITE_FAIL);
        }
        try (InputStream in = is; FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new TException(TExceptionType.TYPE_WRITE_FAIL);
        }
    }

    /**
     * The file extension for the uri's type, for example "jpg"; null when it cannot be told.
     */
    public static String getMimeType(Activity activity, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        }
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
    }

    public static boolean isImage(Activity activity, String extension) {
        return !TextUtils.isEmpty(extension) && ".jpg|.gif|.png|.bmp|.jpeg|.webp|".contains("." + extension.toLowerCase() + "|");
    }
}
