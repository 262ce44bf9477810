/*
 * Timber tree that sends warnings, errors and asserts to Crashlytics as non-fatal exceptions,
 * after first attaching the priority, tag and message as custom keys; lower priorities are
 * dropped.
 */
package br.com.prisavex.selfcare.util;

import android.util.Log;

import androidx.annotation.Nullable;

public class CrashlyticsTree extends timber.log.Timber.Tree {

    @Override
    protected void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable t) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return;
        }

        com.crashlytics.android.Crashlytics.setInt("priority", priority);
        com.crashlytics.android.Crashlytics.setString("tag", tag);
        com.crashlytics.android.Crashlytics.setString("message", message);


        // When there is no throwable, the message is wrapped in a new Exception so that a report
        // is still recorded.
        if (t == null) {
            com.crashlytics.android.Crashlytics.logException(new Exception(message));
        } else {
            com.crashlytics.android.Crashlytics.logException(t);
        }
    }
}
