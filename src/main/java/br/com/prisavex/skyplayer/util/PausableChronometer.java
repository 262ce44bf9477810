package br.com.prisavex.skyplayer.util;

import android.content.Context;
import android.os.SystemClock;

/**
 * Counts the time spent between start and stop calls, over any number of them.
 */
public class PausableChronometer {

    private long accumulated;
    private long startedAt = -1;

    public PausableChronometer(Context context) {
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        if (startedAt >= 0) {
            accumulated += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    /**
     * Milliseconds counted so far, including the running stretch.
     */
    public long getCurrentTime() {
        return accumulated + (startedAt >= 0 ? SystemClock.elapsedRealtime() - startedAt : 0);
    }
}
