package br.com.prisavex.selfcare.util;

import android.content.Context;

import br.com.prisavex.selfcare.ui.activity.BaseActivity;

/**
 * Closes the loading dialog that the screen behind the given context shows, if it is one of the
 * app's screens.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void dismissProgress(Context context) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideProgress();
        }
    }
}
