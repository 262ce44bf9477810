package org.fenberex.dialmyapp.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

/**
 * Lets a plugin send several results over one callback context by keeping it open after each
 * success.
 */
public abstract class SubscribePlugin extends PlatformPlugin {
    /**
     * Must be set by a subclass before any send, since sendSuccess uses it without a null check.
     */
    protected CallbackContext callbackContext;

    protected void sendSuccess(JSONObject json) {
        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, json);
        // Without keepCallback, Cordova drops the JS callback after the first result.
        pluginResult.setKeepCallback(true);
        callbackContext.sendPluginResult(pluginResult);
    }

    /**
     * Events and updates go out exactly like a plain success.
     */
    protected void sendEvent(JSONObject json) {
        sendSuccess(json);
    }

    protected void sendUpdate(JSONObject json) {
        sendSuccess(json);
    }
}
