/*
 * Queues one URL with Android's DownloadManager. The file is named after the URL's last path
 * segment, saved in the public Pictures directory, and announced by a notification while running
 * and after completion. The method returns as soon as the file is queued and toasts then, not when
 * the file arrives.
 */
package util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Saves a file from a URL into the public Pictures folder through the system download manager.
 */
public class DownloadHelper {

    public static void download(Activity activity, String url) {
        // A null or empty URL only toasts, and nothing is queued.
        if (url == null || url.isEmpty()) {
            ToastUtils.showShort("下载地址为空");
            return;
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.getLastPathSegment());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        ToastUtils.showShort("开始下载");
    }
}
