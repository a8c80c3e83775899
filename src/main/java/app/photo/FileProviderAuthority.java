/*
 * Forms this app's FileProvider authority by adding ".fileprovider" to the package name, so it
 * changes with the package.
 */
package app.photo;

import android.content.Context;

public class FileProviderAuthority {
    public static final String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

}
