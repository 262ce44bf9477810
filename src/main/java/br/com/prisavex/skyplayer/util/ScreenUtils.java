package br.com.prisavex.skyplayer.util;

import android.app.Activity;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * While sleep is not allowed the screen is kept on.
     */
    public static void setSleepAllowed(Activity activity, boolean allowed) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (allowed) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
