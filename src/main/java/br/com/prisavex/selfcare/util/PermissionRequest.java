/*
 * Fluent runtime-permission helper bound to either an activity or a fragment. The caller creates
 * it with from(...), sets permissions and a callback, then calls requestPermissions, which asks
 * only for permissions not yet granted and reports success at once when none are missing or the
 * platform predates runtime permissions. When a dialog is shown, the host must pass its result to
 * onRequestPermissionsResult, which decides granted or denied. Exactly one of activity and
 * fragment is set, and getContext picks the right one.
 */
package br.com.prisavex.selfcare.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds and runs a runtime permission request from an activity or a fragment.
 */
public class PermissionRequest {

    public interface PermissionCallback {
        void onPermissionsGranted();
        void onPermissionsDenied();
    }

    private Activity activity;
    private Fragment fragment;
    private PermissionCallback callback;
    private ArrayList<String> permissions;

    /**
     * Both constructors are private, so instances come only from the from(...) factories.
     */
    private PermissionRequest(Fragment fragment) {
        this.fragment = fragment;
    }

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequest from(@NonNull Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest from(@NonNull Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    /**
     * Builds an ACTION_GET_CONTENT intent for any image type; it is not tied to the permission
     * flow and the caller starts it.
     */
    public static Intent createImagePickIntent() {
        final Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        return intent;
    }

    /**
     * Replaces any list set earlier; duplicates in the arguments are kept.
     */
    public PermissionRequest withPermissions(@NonNull String... permissions) {
        this.permissions = new ArrayList<>();
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequest withCallback(@NonNull PermissionCallback permissionCallback) {
        this.callback = permissionCallback;
        return this;
    }

    /**
     * Must be called from the host's onRequestPermissionsResult. An empty result array, as when
     * the dialog is cancelled, counts as denied.
     */
    public void onRequestPermissionsResult(@NonNull int[] grantResults) {
        // Starts true only for a non-empty array and is cleared by any non-granted entry:
        // {GRANTED, DENIED} reports denied.
        boolean success = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                success = false;
            }
        }
        if (success) {
            callback.onPermissionsGranted();
        } else {
            callback.onPermissionsDenied();
        }
    }

    public void requestPermissions() {

        // Below API 23 permissions are granted at install time, so the callback fires at once
        // without a dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            ArrayList<String> notGrantedPermissions = new ArrayList<>();

            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    notGrantedPermissions.add(permission);
                }
            }

            // If everything is already granted, onPermissionsGranted runs synchronously and no
            // dialog appears.
            if (!notGrantedPermissions.isEmpty()) {
                if (fragment != null) {
                    // Request code 123 is fixed; onRequestPermissionsResult does not check it, so
                    // the host must route only this request's result there.
                    fragment.requestPermissions(
                            notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]),
                            123);
                } else {
                    ActivityCompat.requestPermissions(activity,
                            notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]),
                            123);
                }
            } else {
                callback.onPermissionsGranted();
            }
        } else {
            callback.onPermissionsGranted();
        }
    }

    private Context getContext() {
        // A fragment is asked for its host activity, which is the context used for the permission
        // checks.
        return fragment != null ? fragment.getActivity() : activity;
    }
}
