package br.com.prisavex.selfcare.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks an activity's runtime permissions and reports the answer to one callback:
 * withActivity(a).withPermissions(...).withCallback(cb), then requestPermissions(); the activity
 * hands its onRequestPermissionsResult grant results to onRequestPermissionsResult.
 */
public final class PermissionsUtil {

    public interface PermissionCallback {
        void onPermissionsGranted();

        void onPermissionsDenied();
    }

    private static final int REQUEST_CODE = 4321;

    private final Activity activity;
    private String[] permissions = new String[0];
    private PermissionCallback callback;

    private PermissionsUtil(Activity activity) {
        this.activity = activity;
    }

    public static PermissionsUtil withActivity(Activity activity) {
        return new PermissionsUtil(activity);
    }

    public PermissionsUtil withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionsUtil withCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Reports granted at once when every permission is already held. */
    public void requestPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        if (callback != null) callback.onPermissionsGranted();
    }

    /** Granted only when the answer holds every permission as granted. */
    public void onRequestPermissionsResult(int[] grantResults) {
        if (callback == null) return;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) callback.onPermissionsGranted();
        else callback.onPermissionsDenied();
    }
}
