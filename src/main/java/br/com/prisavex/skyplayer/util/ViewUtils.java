package br.com.prisavex.skyplayer.util;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void enable(View view) {
        if (view != null) {
            view.setEnabled(true);
        }
    }

    public static void disable(View view) {
        if (view != null) {
            view.setEnabled(false);
        }
    }
}
