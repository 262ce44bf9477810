/*
 * Checks whether the YouTube package is installed and enabled. When the package is missing or
 * disabled, it shows the caller's message as a long toast and returns false; otherwise it returns
 * true.
 */
package br.com.prisavex.selfcare.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class AppInstallChecker {

    public static boolean isYouTubeEnabled(final Context context, String errorMessage) {
        PackageManager manager = context.getPackageManager();
        boolean enabled = true;
        try {
            ApplicationInfo applicationInfo = manager.getApplicationInfo("com.google.android.youtube", 0);
            enabled = applicationInfo.enabled;

            if (!enabled) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // which lands here.
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            enabled = false;
        }

        return enabled;
    }
}
