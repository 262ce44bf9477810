package br.com.prisavex.skyplayer.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs an action only once a minimum time has passed since the last reset: at once when that time
 * is already over, otherwise when it ends. With cancel-pending on, a newer request replaces one
 * still waiting. Actions run on the main thread.
 */
public class ActionThrottle {

    private final long delayMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long resetAt;
    private boolean cancelPending;
    private Runnable pending;

    public ActionThrottle(long delayMs) {
        this.delayMs = delayMs;
        this.resetAt = SystemClock.elapsedRealtime();
    }

    public void setCancelPending(boolean cancelPending) {
        this.cancelPending = cancelPending;
    }

    /**
     * Starts the time again and drops any action still waiting.
     */
    public void reset() {
        cancel();
        resetAt = SystemClock.elapsedRealtime();
    }

    public void runWhenReady(Runnable action) {
        if (cancelPending) {
            cancel();
        }
        long remaining = resetAt + delayMs - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            action.run();
            return;
        }
        pending = () -> {
            pending = null;
            action.run();
        };
        handler.postDelayed(pending, remaining);
    }

    private void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
