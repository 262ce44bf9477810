package com.cydalor.axmobility.android.utils;

/** The SDK's log, written to the Android log under the given tag. */
public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message, Throwable th) {
        android.util.Log.d(tag, String.valueOf(message), th);
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable th) {
        android.util.Log.e(tag, String.valueOf(message), th);
    }
}
