package br.com.prisavex.selfcare.util;

import android.os.Build;

public final class AndroidUtil {

    private AndroidUtil() {
    }

    /**
     * The Android release the device runs, e.g. "11".
     */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
