/*
 * Connectivity and install-permission checks, plus one shared NetworkHelper that remembers a
 * download's url, path and listener so it can be started again. getInstance creates the shared
 * object once and points it at the caller's activity on every call. setUrl or createDownload
 * stores the url. attach then stores the listener and calls resumeDownload, which records
 * activity, url and path and calls start(). start() hands only url and listener to a new
 * DownloadManager. The path is kept only for getLastPath and getConfig.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Network checks before a download, and the one update download that is resumed once the user
 * has allowed installing packages.
 */
public class NetworkHelper {

    /**
     * Created lazily in getInstance and shared by every caller in the process.
     */
    public static NetworkHelper instance;

    public Activity activity;
    public String url;
    public String path;
    public DownloadManager.Listener listener;

    public static NetworkHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new NetworkHelper();
        }
        // Overwritten on every call, so start() uses the activity passed most recently.
        instance.activity = activity;
        return instance;
    }

    public static NetworkHelper getDownloadHelper(Activity activity) {
        return getInstance(activity);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Checks only the network type, while isNetworkConnected checks only the connection state.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    public static boolean canInstallApk(Activity activity) {
        // Below API 26 no per-app install setting exists, so this returns true; the short-circuit
        // means canRequestPackageInstalls is called only on API 26 and above.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls();
    }

    public static boolean hasInstallPermission(Activity activity) {
        return canInstallApk(activity);
    }

    public String getLastUrl() {
        return url;
    }

    public String getLastPath() {
        return path;
    }

    public DownloadManager.Listener getListener() {
        return listener;
    }

    /**
     * Returns the same path as getLastPath.
     */
    public String getConfig() {
        return path;
    }

    public NetworkHelper setUrl(String url) {
        this.url = url;
        return this;
    }

    public NetworkHelper createDownload(String url) {
        return setUrl(url);
    }

    public void attach(Activity activity, DownloadManager.Listener listener, String path) {
        this.listener = listener;
        // Passes the url stored earlier, so setUrl or createDownload must run first, or a null url
        // reaches DownloadManager.
        resumeDownload(activity, url, path);
    }

    public void resumeDownload(Activity activity, String url, String path) {
        this.activity = activity;
        this.url = url;
        this.path = path;
        start();
    }

    public void start() {
        // Each call builds a fresh DownloadManager.
        new DownloadManager(activity).startDownload(url, listener);
    }
}
