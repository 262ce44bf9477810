/*
 * Writes the given EventTracker into the analytics field of an ExoPlayerActivity, replacing any
 * value that was there before.
 */
package br.com.prisavex.selfcare.deprecated.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ExoPlayerActivityInjector {
    public static void inject(ExoPlayerActivity object, EventTracker param) {
        object.analytics = param;
    }
}
