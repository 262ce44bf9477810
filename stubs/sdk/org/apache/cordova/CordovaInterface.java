// Stand-in for Apache Cordova's CordovaInterface (not served here): the activity that hosts the
// web view, as plugins reach it.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

public interface CordovaInterface {
    Activity getActivity();

    boolean hasPermission(String permission);

    void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions);

    void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);
}
