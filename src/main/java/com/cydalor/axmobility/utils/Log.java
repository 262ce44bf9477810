package com.cydalor.axmobility.utils;

/** The SDK core's log, under the SDK's tag. */
public final class Log {
    private static final String TAG = "com.cydalor.axmobility";

    private Log() {
    }

    public static void d(String message) {
        android.util.Log.d(TAG, message);
    }
}
