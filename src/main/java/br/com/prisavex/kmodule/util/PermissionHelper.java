/*
 * A lazily created singleton checks the record-audio permission and reports the outcome through
 * one of three callback methods; it never requests the permission itself.
 */
package br.com.prisavex.kmodule.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.prisavex.kmodule.ui.permission.PermissionDialog;

import java.io.Serializable;

public class PermissionHelper implements Serializable {

    private static PermissionHelper instance;

    private PermissionHelper(){}

    public static PermissionHelper getInstance(){
        // The instance is created on the first call and reused on every later call.
        if(instance == null){
            instance = new PermissionHelper();
        }

        return instance;
    }

    public void checkAudioPermission(@NonNull final Activity activity, @NonNull final PermissionCallback callback){
        int hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            // Android returns false here both before the first request and after the user chose
            // not to be asked again, so both cases reach onDenied.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                // onRationale runs before the permission dialog is shown.
                callback.onRationale();
                PermissionDialog pDialog = new PermissionDialog(activity);
                pDialog.show();
            } else {
                callback.onDenied();
            }
        } else{
            callback.onGranted();
        }
    }

    public interface PermissionCallback extends Serializable {
        void onGranted();
        void onDenied();
        void onRationale();
    }
}
