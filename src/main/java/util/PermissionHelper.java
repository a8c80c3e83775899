/*
 * Asks for Android runtime permissions behind an explanatory confirm dialog and turns the system's
 * answer into a granted or denied callback. requestWithRationale keeps only permissions not yet
 * granted and not revoked by policy, showRationaleDialog shows the message, and only its confirm
 * action reaches ActivityCompat.requestPermissions. The Activity must pass its
 * onRequestPermissionsResult arguments to dispatchResult to get the callback. Below Android M
 * nothing is requested and hasPermissions reports true.
 */
package util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.impl.ConfirmPopupView;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    public static PermissionHelper instance;
    public final Context appContext;

    // 待申请的权限集合
    public final List<String> pendingPermissions;


    public PermissionHelper(Context context) {
        // Keeps the application context rather than the one passed in, so the shared instance does
        // not hold an Activity.
        this.appContext = context.getApplicationContext();
        this.pendingPermissions = new ArrayList<>();
    }

    public static PermissionHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                // The first caller's context creates the instance; contexts passed later are
                // ignored.
                if (instance == null) {
                    instance = new PermissionHelper(context);
                }
            }
        }
        return instance;
    }

    public static boolean isGranted(int result) {
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void doRequest(Activity activity, String[] permissions) {
        requestPermissions(activity, permissions);


    }

    public static void dispatchResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        // Other request codes are ignored, and an empty grantResults array, as when the request is
        // interrupted, or a null callback sends nothing.
        if (PERMISSIONS_REQUEST_EXTERNAL_STORAGE == requestCode) {
            if (grantResults != null && grantResults.length > 0 && callback != null) {
                boolean hasDenied = false;
                for (int index = 0; index < grantResults.length; ++index) {
                    if (!isGranted(grantResults[index])) {
                        hasDenied = true;
                    }
                }

                // One denial is enough for onDenied, and either callback gets the full permissions
                // array: results [GRANTED, DENIED] call onDenied with both names.
                if (hasDenied) {
                    callback.onDenied(permissions);
                } else {
                    callback.onGranted(permissions);
                }
            }
        }
    }


    public final void requestPermissions(Activity activity, String... permissions) {
        if (activity == null) {
            return;
        }
        if (!isAboveMarshmallow()) {
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
    }

    public boolean hasPermissions(String... permissions) {

        /*
         * Check if version is below Android M or the permissions is already granted.
         */
        for (String permission : permissions) {
            // Returns false at the first permission not granted on M or later; an empty argument
            // list gives true.
            if (isAboveMarshmallow() && ContextCompat.checkSelfPermission(appContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Check if version is Android M and higher
     *
     * @return true if version is Android M or higher
     */
    public final boolean isAboveMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Check if a permission was revoked by a policy (Device Admin, etc)
     *
     * @param permission the permission's name
     * @return true if permission was revoked by a policy
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final boolean isPermissionRevoked(String permission) {
        // The version check short-circuits, so isPermissionRevokedByPolicy, added in API 23, is
        // only called on M or later.
        return isAboveMarshmallow() && appContext.getPackageManager().isPermissionRevokedByPolicy(permission,
                appContext.getPackageName());
    }

    public void requestWithRationale(
            Activity activity,
            PermissionHelper.Rationale rationale, String... permissions
    ) {

        List<String> newPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // Example: with CAMERA granted and RECORD_AUDIO missing, the dialog asks only for
            // RECORD_AUDIO; if nothing remains, no dialog appears.
            if (!hasPermissions(permission) && !isPermissionRevoked(permission)) {
                newPermissions.add(permission);
            }
        }
        if (newPermissions.isEmpty()) {
            return;
        }

        showRationaleDialog(activity, rationale, newPermissions.toArray(new String[0]));
    }

    /**
     * The single request code for every request this class makes, whatever the permissions;
     * dispatchResult matches on it.
     */
    public static final int PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 0x100;

    public final void showRationaleDialog(Activity activity, PermissionHelper.Rationale rationale, String... permissions) {
        ConfirmPopupView view = new DialogUtils.DialogBuilder(activity).createConfirm("授权提示", rationale.getMessage(),
                () -> doRequest(activity, permissions));
        view.setConfirmText("授权");
        view.setCancelText("拒绝");
        view.show();
    }


    public interface PermissionCallback {
        void onGranted(String[] permissions);

        void onDenied(String[] permissions);
    }

    public static class Rationale {
        public String message;

        public String getMessage() {
            return message;
        }

        public Rationale(String message) {
            this.message = message;
        }
    }
}
