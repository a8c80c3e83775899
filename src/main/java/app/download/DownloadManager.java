/*
 * Downloads an update package from a URL into a timestamped APK file under the app's internal
 * downloads folder, reporting start, progress, completion or failure through a Listener and a
 * progress dialog. startDownload sets the state flags, builds the dialog and starts a worker
 * thread that runs downloadFile. Every listener and dialog call is posted through a Handler on the
 * main looper, so those callbacks run on the UI thread in the order the worker posted them. The
 * shared downloading flag refuses a second start until onDownloadComplete or onDownloadFailed
 * clears it on the main thread.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.ui.dialog.DownloadProgressDialog;

public class DownloadManager {
    
    /**
     * Supplies the internal files directory and the dialog's context, and is checked as an
     * Activity before the dialog is touched.
     */
    public Context context;
    public Listener listener;
    public DownloadProgressDialog dialog;
    /**
     * Bound to the main looper in the constructor, so every runnable posted by the post methods
     * runs on the UI thread.
     */
    public Handler handler;
    /**
     * Set in startDownload and cleared only by the main-thread complete and failure callbacks.
     */
    public boolean downloading = false;
    /**
     * Read by the worker loop on each chunk; true makes the loop stop and the partial file be
     * deleted.
     */
    public boolean cancelled = false;
    public DecimalFormat decimalFormat = new DecimalFormat("#.##");
    
    /**
     * Every method is called on the main thread through the handler, never on the worker thread.
     */
    public interface Listener {
        void onProgress(int progress, long downloadedSize, long totalSize);
        void onComplete(File file);
        void onFailure(String error);
        void onStart();
    }
    
    public DownloadManager(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }

    
    /**
     * 开始下载文件 - 自定义UI版本
     */
    public void startDownload(String url, Listener listener) {
        // A call made while a download is still running is logged and ignored, and the listener
        // passed in is not stored.
        if (downloading) {
            LogUtils.wTag("CustomDownloadManager", "正在下载中，请等待完成");
            return;
        }
        
        this.listener = listener;
        this.downloading = true;
        // Reset here so a cancel from an earlier download does not end the new one at once.
        this.cancelled = false;
        
        // 创建自定义下载进度对话框
        try {
            LogUtils.dTag("CustomDownloadManager", "开始创建下载对话框，Context: " + context.getClass().getSimpleName());
            dialog = new DownloadProgressDialog(context);
            LogUtils.dTag("CustomDownloadManager", "创建下载对话框成功，对象: " + dialog);
        } catch (Exception e) {
            LogUtils.eTag("CustomDownloadManager", "创建下载对话框失败: " + e.getMessage());
            e.printStackTrace();
            // A failed dialog stays null, and every later dialog step then skips the dialog and
            // only logs.
            dialog = null;
        }
        
        LogUtils.dTag("CustomDownloadManager", "开始自定义下载: " + url);
        
        // 在工作线程中下载
        new Thread(() -> downloadSafely(url)).start();
    }
    
    
    /**
     * 安全的下载方法 - 自定义版本
     */
    private void downloadSafely(String url) {
        // Catches anything escaping downloadFile so the worker thread reports a failure instead of
        // dying silently.
        try {
            downloadFile(url);
        } catch (Exception e) {
            LogUtils.eTag("CustomDownloadManager", "下载异常: " + e.getMessage());
            postFailure("下载异常: " + e.getMessage());
        }
    }
    
    /**
     * 实际下载文件 - 自定义版本
     */
    public final void downloadFile(String urlString) {
        // Declared outside the try so the finally block can close whatever was opened before an
        // error.
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            // Connect is limited to 15 seconds and each read stall to 30 seconds; either timeout
            // throws and lands in the catch below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Android Application");
            connection.setRequestProperty("Accept", "*/*");
            
            connection.connect();
            
            int responseCode = connection.getResponseCode();
            // Only status 200 counts as success; any other code becomes an exception and is
            // reported through postFailure.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP错误: " + responseCode);
            }
            
            // HttpURLConnection returns -1 when the length is unknown, which turns off progress
            // reporting below.
            long contentLength = connection.getContentLength();
            LogUtils.dTag("CustomDownloadManager", "文件总大小: " + contentLength + " bytes");
            
            // 创建本地文件
            File downloadFile = createApkFile();
            LogUtils.dTag("CustomDownloadManager", "下载文件路径: " + downloadFile.getAbsolutePath());
            
            // 通知下载开始
            postStart();
            
            inputStream = connection.getInputStream();
            outputStream = new FileOutputStream(downloadFile);
            
            byte[] buffer = new byte[8192];
            long downloadedSize = 0;
            int bytesRead;
            
            // The read happens before the cancelled check, so a chunk read just after cancellation
            // is dropped rather than written.
            while ((bytesRead = inputStream.read(buffer)) != -1 && !cancelled) {
                outputStream.write(buffer, 0, bytesRead);
                downloadedSize += bytesRead;
                
                // 更新进度
                if (contentLength > 0) {
                    // Multiplying before dividing keeps integer precision, and the long type
                    // prevents overflow: 4096 of 8192 bytes gives 409600 / 8192 = 50.
                    int progress = (int) (downloadedSize * 100 / contentLength);
                    // One runnable is posted for every 8 KB chunk, so the main thread receives
                    // many updates with the same percentage.
                    postProgress(progress, downloadedSize, contentLength);
                }
            }
            
            // A cancelled download deletes its partial file and posts neither completion nor
            // failure.
            if (cancelled) {
                LogUtils.dTag("CustomDownloadManager", "下载已取消");
                if (downloadFile.exists()) {
                    downloadFile.delete();
                }
            } else {
                LogUtils.dTag("CustomDownloadManager", "下载完成: " + downloadFile.getAbsolutePath());
                postComplete(downloadFile);
            }
            
        } catch (Exception e) {
            LogUtils.eTag("CustomDownloadManager", "下载失败: " + e.getMessage());
            // Failures from connecting, the status check, file creation or the copy loop all come
            // here with the exception message.
            postFailure("下载失败: " + e.getMessage());
        } finally {
            // A single try wraps all three closes, so if closing the input stream throws, the
            // output stream and connection are not closed.
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
                if (connection != null) connection.disconnect();
            } catch (Exception e) {
                LogUtils.eTag("CustomDownloadManager", "关闭资源失败: " + e.getMessage());
            }
        }
    }
    
    /**
     * 创建APK文件
     */
    public final File createApkFile() {
        // Uses app-internal storage, so no storage permission is needed; the folder is created on
        // the first download.
        File downloadDir = new File(context.getFilesDir(), "downloads");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        
        // The millisecond timestamp gives each download a new file name, and older files are not
        // removed here.
        String fileName = "app_update_" + System.currentTimeMillis() + ".apk";
        return new File(downloadDir, fileName);
    }
    
    /**
     * 切换到主线程 - 开始下载
     */
    public final void postStart() {
        // The four post methods only switch to the main thread; the work is in the matching
        // private callbacks.
        handler.post(() -> onDownloadStarted());
    }
    
    /**
     * 切换到主线程 - 更新进度
     */
    public final void postProgress(int progress, long downloadedSize, long totalSize) {
        handler.post(() -> onProgressUpdate(progress, downloadedSize, totalSize));
    }
    
    /**
     * 切换到主线程 - 下载完成
     */
    public final void postComplete(File file) {
        handler.post(() -> onDownloadComplete(file));
    }
    
    /**
     * 切换到主线程 - 下载失败
     */
    public final void postFailure(String error) {
        handler.post(() -> onDownloadFailed(error));
    }
    
    /**
     * 主线程回调 - 下载开始
     */
    private void onDownloadStarted() {
        // The listener is notified before the dialog, so onStart runs even when the dialog cannot
        // be shown.
        LogUtils.dTag("CustomDownloadManager", "=== 开始下载回调 ===");
        
        if (listener != null) {
            listener.onStart();
        }
        
        // 显示自定义下载进度对话框
        LogUtils.dTag("CustomDownloadManager", "检查下载对话框状态: " + (dialog != null ? "已创建" : "未创建"));
        if (dialog != null) {
            try {
                // 检查Context状态
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // A finishing or destroyed Activity cannot host a dialog, so this returns
                    // early and the start toast is skipped too.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        LogUtils.wTag("CustomDownloadManager", "Activity已销毁，无法显示对话框");
                        return;
                    }
                }
                
                LogUtils.dTag("CustomDownloadManager", "准备显示下载对话框，对象: " + dialog);
                dialog.show();
                LogUtils.dTag("CustomDownloadManager", "下载对话框显示成功");
                // Resets the dialog display to zero before the first progress post arrives.
                dialog.updateProgress(0, 0, 0);
                LogUtils.dTag("CustomDownloadManager", "初始进度设置完成");
            } catch (Exception e) {
                LogUtils.eTag("CustomDownloadManager", "显示下载对话框失败: " + e.getMessage());
                e.printStackTrace();
                // 如果对话框显示失败，置为null避免重复尝试
                dialog = null;
            }
        } else {
            LogUtils.wTag("CustomDownloadManager", "下载对话框为null，无法显示进度");
        }
        
        ToastUtils.showShort("开始下载更新包...");
        LogUtils.dTag("CustomDownloadManager", "=== 下载开始回调完成 ===");
    }
    
    /**
     * 主线程回调 - 进度更新
     */
    private void onProgressUpdate(int progress, long downloadedSize, long totalSize) {
        // Runs once per posted chunk and forwards the percentage together with the raw byte
        // counts.
        if (listener != null) {
            listener.onProgress(progress, downloadedSize, totalSize);
        }
        
        // 更新自定义进度对话框
        if (dialog != null) {
            try {
                LogUtils.dTag("CustomDownloadManager", "更新进度: " + progress + "%");
                dialog.updateProgress(progress, downloadedSize, totalSize);
            } catch (Exception e) {
                LogUtils.eTag("CustomDownloadManager", "更新下载对话框失败: " + e.getMessage());
            }
        } else {
            LogUtils.wTag("CustomDownloadManager", "下载对话框为null，无法更新进度");
        }
        
        LogUtils.dTag("CustomDownloadManager", "下载进度: " + progress + "% (" + downloadedSize + "/" + totalSize + ")");
    }
    
    /**
     * 主线程回调 - 下载完成
     */
    private void onDownloadComplete(File file) {
        // Cleared first so a new startDownload is accepted from inside the listener's onComplete.
        downloading = false;
        
        // 隐藏自定义下载对话框
        if (dialog != null) {
            try {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        LogUtils.wTag("CustomDownloadManager", "Activity已销毁，无法更新对话框");
                        // With the Activity gone, the listener is still told about the file, but
                        // the dialog is left alone and no toast is shown.
                        if (listener != null) {
                            listener.onComplete(file);
                        }
                        return;
                    }
                }
                
                // 更新到100%完成状态，然后延迟隐藏
                dialog.updateProgress(100, 0, 0);
                LogUtils.dTag("CustomDownloadManager", "更新下载对话框为100%完成状态");
                
                // Dismissal waits 500 ms so the full bar stays visible briefly, and it reads the
                // dialog field only when the delayed runnable runs.
                handler.postDelayed(() -> {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                            LogUtils.dTag("CustomDownloadManager", "下载对话框已隐藏");
                        }
                    } catch (Exception e) {
                        LogUtils.eTag("CustomDownloadManager", "隐藏下载对话框失败: " + e.getMessage());
                    }
                }, 500); // 延迟500ms显示100%完成状态
            } catch (Exception e) {
                LogUtils.eTag("CustomDownloadManager", "更新下载对话框失败: " + e.getMessage());
            }
        }
        
        // Called right after the delayed dismissal is scheduled, so the listener runs while the
        // dialog is still visible.
        if (listener != null) {
            listener.onComplete(file);
        }
        
        ToastUtils.showShort("下载完成，准备安装...");
    }
    
    /**
     * 主线程回调 - 下载失败
     */
    private void onDownloadFailed(String error) {
        // Cleared before any dialog handling so a retry can be started even if dismissing throws.
        downloading = false;
        
        // 隐藏自定义下载对话框
        if (dialog != null) {
            try {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        LogUtils.wTag("CustomDownloadManager", "Activity已销毁，无法隐藏对话框");
                        return;
                    }
                }
                dialog.dismiss();
                LogUtils.dTag("CustomDownloadManager", "下载对话框已隐藏");
            } catch (Exception e) {
                LogUtils.eTag("CustomDownloadManager", "隐藏下载对话框失败: " + e.getMessage());
            }
        }
        
        if (listener != null) {
            listener.onFailure(error);
        }
        
        // The error text already starts with a prefix from downloadFile or downloadSafely, so the
        // toast shows two prefixes.
        ToastUtils.showShort("下载失败: " + error);
    }
    
}
