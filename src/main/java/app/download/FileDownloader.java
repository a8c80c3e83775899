/*
 * Downloads one URL into a file under a folder on a new background thread, then reports back on
 * the main thread. A static factory builds the object, and chained setters fill the public fields
 * that start() reads: url, fileName and dir. Two kinds of listener can be set at the same time.
 * DownloadCallback hears onUrl at once, then either onSuccess with a checksum or onError. Callback
 * hears onDetail for picture names, onDownloaded for other files, or onCancelled on failure. Any
 * exception deletes the file before the failure callbacks are posted.
 */
package app.download;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import util.AppDirs;

/**
 * Downloads one URL into a file of the given folder on a background thread; the callback runs on
 * the main thread.
 */
public class FileDownloader {

    /**
     * For files shown to the user: pictures go to onDetail, other files to onDownloaded; a failed
     * download ends in onCancelled.
     */
    public interface Callback {
        /**
         * filePath is always file.getPath() of the same file. This is called only when the name
         * does not end in a picture extension.
         */
        void onDownloaded(File file, String filePath);

        void onCancelled();

        void onDetail(String filePath);
    }

    /**
     * onUrl runs on the thread that calls start(), before the worker starts; onSuccess and onError
     * run later on the main thread.
     */
    public interface DownloadCallback {
        void onUrl(String url);

        void onSuccess(File file, String md5Checksum);

        void onError();
    }

    public final Activity activity;
    public final File dir;
    /**
     * create() stores 0 here, while createWithMode() and with() store the caller's value.
     */
    public final int mode;
    /**
     * Both listener fields are read when the result is posted, not when start() is called, so a
     * listener set after start() still hears the outcome.
     */
    public DownloadCallback callback;
    public Callback fileCallback;
    public String fileName;
    public String url;

    public FileDownloader(Activity activity, File dir, int mode) {
        this.activity = activity;
        this.dir = dir;
        this.mode = mode;
    }

    public static FileDownloader create(Activity activity, File dir) {
        return new FileDownloader(activity, dir, 0);
    }

    public static FileDownloader createWithMode(Activity activity, File dir, int mode) {
        return new FileDownloader(activity, dir, mode);
    }

    public static FileDownloader with(Activity activity, File dir, int mode) {
        return new FileDownloader(activity, dir, mode);
    }

    public FileDownloader setCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The overload is chosen by the argument's static type; a bare null literal matches both
     * overloads, so it does not compile without a cast.
     */
    public FileDownloader setCallback(Callback callback) {
        this.fileCallback = callback;
        return this;
    }

    public FileDownloader setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public FileDownloader setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Writes the same field as setUrl, so whichever is called last wins.
     */
    public FileDownloader setFileUrl(String url) {
        this.url = url;
        return this;
    }

    public void start() {
        // The handler is bound to the main looper, so results reach the UI thread whichever thread
        // called start().
        final Handler main = new Handler(Looper.getMainLooper());
        if (callback != null) {
            callback.onUrl(url);
        }
        new Thread(() -> {
            // FileOutputStream truncates any existing file with this name, so an earlier copy is
            // overwritten.
            File file = new File(dir, fileName);
            try {
                // A malformed URL, or an HTTP error status that makes getInputStream throw, lands
                // in the catch below.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Try-with-resources closes both streams before the finally block disconnects, so
                // the file is complete on disk before it is hashed.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    connection.disconnect();
                }
                // Hashing runs on the worker thread after the copy; if it throws, the catch
                // deletes the file and reports failure instead.
                String md5 = AppDirs.computeMd5(file, 16);
                main.post(() -> {
                    if (callback != null) {
                        callback.onSuccess(file, md5);
                    }
                    if (fileCallback != null) {
                        // Lowercasing makes the check case-insensitive: "Photo.PNG" goes to
                        // onDetail, while "notes.pdf" goes to onDownloaded.
                        String name = file.getName().toLowerCase();
                        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")) {
                            fileCallback.onDetail(file.getPath());
                        } else {
                            fileCallback.onDownloaded(file, file.getPath());
                        }
                    }
                });
            } catch (Exception e) {
                // Removes whatever part was written; the boolean result of delete is ignored.
                file.delete();
                // Both listeners, if set, are told about the failure on the main thread.
                main.post(() -> {
                    if (callback != null) {
                        callback.onError();
                    }
                    if (fileCallback != null) {
                        fileCallback.onCancelled();
                    }
                });
            }
        }).start();
    }
}
