/*
 * Measures and clears cache folders on disk: getFolderSize sums file lengths recursively,
 * getFolderSizeTxt turns that sum into a readable unit, and deleteFolderFile empties a folder
 * tree.
 */
package cn.tellazo.dklibrary.cache;

import java.io.File;
import java.text.DecimalFormat;

public class CacheManager {

    public static long getFolderSize(File file) {
        // A missing path counts as 0, and a directory whose listing fails (null) adds nothing.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += getFolderSize(f);
        }
        return size;
    }

    /** The folder's size as text, e.g. "1.25MB". */
    public static String getFolderSizeTxt(File file) {
        double size = getFolderSize(file);
        DecimalFormat format = new DecimalFormat("0.00");
        // Picks the first unit in which the size is below 1024, e.g. 1310720 bytes gives 1310720 /
        // 1024 / 1024 = 1.25, printed as "1.25MB".
        if (size < 1024) return format.format(size) + "B";
        if (size < 1024 * 1024) return format.format(size / 1024) + "KB";
        if (size < 1024 * 1024 * 1024) return format.format(size / 1024 / 1024) + "MB";
        return format.format(size / 1024 / 1024 / 1024) + "GB";
    }

    /** Deletes everything inside the folder (the folder stays), or the file. */
    public static void deleteFolderFile(String path) {
        File file = new File(path);
        if (!file.exists()) return;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isDirectory()) {
                        // Empties the sub-folder first, since File.delete only removes an empty
                        // directory.
                        deleteFolderFile(f.getAbsolutePath());
                        f.delete();
                    } else {
                        f.delete();
                    }
                }
            }
        } else {
            file.delete();
        }
    }
}
