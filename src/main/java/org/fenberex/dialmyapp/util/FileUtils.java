package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.File;

/** Files of the SDK. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the app's files and cache (the folders stay). */
    public static void clearApplicationData(Context context) {
        deleteContents(context.getFilesDir());
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
