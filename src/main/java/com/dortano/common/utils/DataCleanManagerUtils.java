/*
 * getTotalCacheSize adds getFolderSize over the internal and external cache dirs and formats the
 * total with getFormatSize. clearAllCache empties the same two dirs with deleteContents. Both
 * walks recurse through the tree and treat a null or missing directory as empty.
 */
package com.dortano.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache: the internal cache dir and, when present, the external
 * one. The directories themselves stay; only their contents go.
 */
public class DataCleanManagerUtils {

    /**
     * Formatted like "0M", "12.50K", "3.20M" or "1.05G".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable, and getFolderSize
        // counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null for an unreadable directory or on an I/O error, so such a
        // directory adds nothing.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File child : files) {
            // Children are emptied before the delete because File.delete fails on a non-empty
            // directory; a failed delete is ignored.
            deleteContents(child);
            child.delete();
        }
    }

    public static String getFormatSize(long size) {
        // Example: 3,355,443 bytes gives kb about 3276.8 and mb about 3.2, so "3.20M". Anything
        // under 1024 bytes gives "0M", not a K value.
        double kb = size / 1024.0;
        if (kb < 1) return "0M";
        double mb = kb / 1024;
        if (mb < 1) return String.format(Locale.US, "%.2fK", kb);
        double gb = mb / 1024;
        if (gb < 1) return String.format(Locale.US, "%.2fM", mb);
        return String.format(Locale.US, "%.2fG", gb);
    }
}
