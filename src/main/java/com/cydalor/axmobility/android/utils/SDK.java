package com.cydalor.axmobility.android.utils;

import android.content.Context;

/** The SDK's view of the Android app it runs in. */
public final class SDK {
    private SDK() {
    }

    /** The Android context that a hook request carries. */
    public static Context getContext(Object context) {
        if (!(context instanceof Context)) {
            throw new IllegalArgumentException("No Android context in the request: " + context);
        }
        return (Context) context;
    }
}
