// Stand-in for Apache Cordova's CordovaPlugin (not served here): the base of a web view plugin;
// holds the host activity and the web view, and receives calls, results and permission answers.
package org.apache.cordova;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;

public class CordovaPlugin {
    public CordovaInterface cordova;
    public CordovaWebView webView;

    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        this.cordova = cordova;
        this.webView = webView;
    }

    /** Runs an action of the plugin; false when the plugin has no such action. */
    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
    }

    /** The newer form of onRequestPermissionResult. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
    }

    public void onRestoreStateForActivityResult(Bundle state, CallbackContext callbackContext) {
    }

    /** The host activity started (onStart). */
    public void onStart() {
    }

    /** The host activity stopped (onStop). */
    public void onStop() {
    }

    public void onDestroy() {
    }
}
