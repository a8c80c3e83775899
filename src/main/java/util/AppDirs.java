/*
 * Resolves and creates the app's private folders under the files dir, hashes a file with MD5 and
 * wraps a file as a multipart upload. Each folder getter is independent: it builds a File, runs
 * mkdirs when FileUtils.isFileExists says it is absent, and returns it. The hashing and upload
 * helpers keep no state.
 */
package util;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.velriria.aistudent.App;

import config.StorageConstants;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppDirs {
    /**
     * Every dir getter here creates its folder when FileUtils.isFileExists reports false. A failed mkdirs is
     * ignored, so the returned File may not exist.
     */
    public static File getPrimaryDir(Context c) {
        File result = new File(c.getFilesDir(), StorageConstants.primaryDirName);
        if (!FileUtils.isFileExists(result)) {
            result.mkdirs();
        }
        return result;
    }

    public static File getSecondaryDir(Context c) {
        File result = new File(c.getFilesDir(), StorageConstants.secondaryDirName);
        if (!FileUtils.isFileExists(result)) {
            result.mkdirs();
        }
        return result;
    }

    /**
     * Returns the MD5 in the given radix, or null for a non-file or a read error. Radix 16 always
     * gives 32 digits, leading zeros kept, as the server's md5 has them.
     */
    public static String computeMd5(File file, int radix) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Only the len bytes actually read are fed to the digest, so a short final read hashes
            // no leftover buffer bytes.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Signum 1 makes the digest a non-negative number. Other radixes drop leading zeros: in
        // radix 2, a digest whose first byte is 0x0F gives 124 digits instead of 128.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return radix == 16 ? String.format("%032x", bigInt) : bigInt.toString(radix);
    }

    //webroot
    public static File getWebDir(Context context){
        File result = new File(context.getFilesDir() , "web-mobile");
        if (!FileUtils.isFileExists(result)) {
            result.mkdirs();
        }
        return result;
    }

    public static File getDistDir(Context c) {
        // The Context argument is not used; the files dir comes from App.getInstance(), so that
        // instance must already exist.
        File result = new File(App.getInstance().getFilesDir().getAbsolutePath(), "dist");
        if (!FileUtils.isFileExists(result)) {
            result.mkdirs();
        }
        return result;
    }



    public static File getFilesRoot(Context c) {
        // Same path as getFilesDir itself; the mkdirs branch only runs if that folder is absent.
        File result = new File(c.getFilesDir().getPath());
        if (!FileUtils.isFileExists(result)) {
            result.mkdirs();
        }
        return result;
    }

    public static File getAppletDir(Context c){
        // java.io.File joins the child under the parent and drops the trailing slash, so this
        // resolves to the files dir plus /Applet.
        File result = new File(c.getFilesDir(), "/Applet/");
        if (!FileUtils.isFileExists(result)) {
            result.mkdirs();
        }
        return result;
    }

    public static MultipartBody toMultipartBody(File file) {

        // One form-data part named file, carrying the file name and contents with part type
        // multipart/form-data; OkHttp reads the file when the body is written, so it must still
        // exist then.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();
        return requestBody;
    }

}
