// Stand-in for the Crashlytics (Fabric) SDK, not served here: reports go to the log only.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

public final class Crashlytics {

    private static Crashlytics instance;

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /** The kit that Fabric.with started, or null before it. */
    public static Crashlytics getInstance() {
        return instance;
    }

    static void started(Crashlytics crashlytics) {
        instance = crashlytics;
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "exception", throwable);
    }

    public static void setString(String key, String value) {
        Log.i("Crashlytics", key + "=" + value);
    }

    public static void setInt(String key, int value) {
        Log.i("Crashlytics", key + "=" + value);
    }

    public static final class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            Crashlytics crashlytics = new Crashlytics(core);
            started(crashlytics);
            return crashlytics;
        }
    }
}
