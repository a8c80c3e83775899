/*
 * Formats file sizes, maps a slash-separated name to a File under a folder while creating its
 * parent folders, and extracts ZIP archives. unzip uses resolveFile for file entries and
 * isWithinDir to refuse any entry whose canonical path leaves the output folder; closeQuietly
 * releases streams on its error paths.
 */
package util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils {

    public static String formatFileSize(long fileS) {
        // The #.00 pattern always prints two decimals: 1536 bytes gives 1.50KB, 512 bytes 512.00B;
        // only exactly 0 takes the 0B shortcut.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        if (fileS == 0) {
            return wrongSize;
        }
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    public static File resolveFile(String dir, String name) {
        File result = null;
        // Example: dir /x with name a/b/c.txt creates /x/a/b and returns /x/a/b/c.txt without
        // creating the file; split drops trailing empty segments, so a/b/ yields an uncreated
        // /x/a/b.
        String[] parts = name.split("/");
        result = new File(dir);
        if (parts.length > 1) {
            for (int i = 0; i < parts.length - 1; i++) {
                result = new File(result, parts[i]);
            }
            if (!result.exists()) {
                result.mkdirs();
            }
            result = new File(result, parts[parts.length - 1]);

        } else {
            result = new File(result, name);
        }

        return result;
    }

    public static boolean unzip(File inputZip, String outputDir) {
        ZipFile zip = null;
        try {
            zip = new ZipFile(inputZip);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        byte[] buffer = new byte[1024];
        for (final Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
            final ZipEntry entry = entries.nextElement();
            // Directory entries are joined by string concatenation: outputDir /out/ with entry
            // sub/ gives /out/sub/, but /out would give /outsub/ and fail the containment check.
            File entryTarget = entry.isDirectory()
                    ? new File(outputDir + entry.getName())
                    : new File(outputDir, entry.getName());
            try {
                // An entry outside outputDir ends the whole extraction with false; files already
                // written stay on disk.
                if (!isWithinDir(outputDir, entryTarget)) {
                    zip.close();
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                closeQuietly(zip);
                return false;
            }
            if (entry.isDirectory()) {
                // 是目录
                final String dir = outputDir + entry.getName();
                dir.trim();
                // mkdir makes one level only; parents for file entries are created by resolveFile.
                new File(dir).mkdir();
            } else {
                // 是文件
                final File finalZipFile = FileUtils.resolveFile(outputDir,entry.getName());
                OutputStream stream;
                try {
                    stream = new BufferedOutputStream(new FileOutputStream(finalZipFile));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    closeQuietly(zip);
                    return false;
                }
                InputStream in = null;
                try {
                    in = new BufferedInputStream(zip.getInputStream(entry));
                    int count = 0;
                    while ((count = in.read(buffer, 0, 1024)) != -1) {
                        stream.write(buffer, 0, count);
                    }
                    in.close();
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    closeQuietly(in);
                    closeQuietly(stream);
                    closeQuietly(zip);
                    return false;
                }
            }
        }
        try {
            zip.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    private static boolean isWithinDir(String baseDir, File target) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String path = target.getCanonicalPath();
        // Canonical paths resolve .. and symlinks first, and the added separator stops a sibling
        // such as /out2 from matching base /out.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }
}
