/*
 * Waits for one coordinates-selected broadcast and passes its JSON payload to the Cordova callback
 * given at construction. On the first matching broadcast it unregisters itself from the
 * application.
 */
package org.fenberex.dialmyapp.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * BroadcastReceiver to listen for the action sent after coordinates have been selected
 */
public class UIPluginBroadcastReceiver extends BroadcastReceiver {

    private final BaseApplication application;

    private final CallbackContext callbackContext;

    UIPluginBroadcastReceiver(BaseApplication application, CallbackContext callbackContext) {
        this.application = application;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast with any other action, or none, is ignored and leaves the receiver
        // registered.
        if (intent != null && intent.getAction() != null && "ACTION_COORDINATES_SELECTED".equals(intent.getAction())) {
            // unregister receiver to prevent unwanted actions
            application.unregisterReceiver(this);
            try {
                // The extra must hold a JSON object string. On a JSONException only the message is
                // logged and the callback gets no result, while the receiver stays unregistered.
                JSONObject coordinates = new JSONObject(intent.getStringExtra("BUNDLE_COORDINATES"));
                callbackContext.success(coordinates);
            } catch (JSONException e) {
                BaseApplication.e(e.getMessage());
            }
        }
    }
}
