// Stand-in for Apache Cordova's CallbackContext (not served here): the reply channel of one plugin
// call from a page's script; it keeps the reply instead of sending it to a web view.
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallbackContext {
    private final String callbackId;
    private Object result;
    private boolean finished;
    private PluginResult.Status status;

    public CallbackContext(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public boolean isFinished() {
        return finished;
    }

    public Object getResult() {
        return result;
    }

    public void success(JSONObject message) {
        sendPluginResult(PluginResult.Status.OK, message);
    }

    public void success() {
        sendPluginResult(PluginResult.Status.OK, null);
    }

    public void success(String message) {
        sendPluginResult(PluginResult.Status.OK, message);
    }

    public void success(int message) {
        sendPluginResult(PluginResult.Status.OK, message);
    }

    public void success(JSONArray message) {
        sendPluginResult(PluginResult.Status.OK, message);
    }

    public void error(String message) {
        sendPluginResult(PluginResult.Status.ERROR, message);
    }

    public void error(int message) {
        sendPluginResult(PluginResult.Status.ERROR, message);
    }

    public void error(JSONObject message) {
        sendPluginResult(PluginResult.Status.ERROR, message);
    }

    public void sendPluginResult(PluginResult pluginResult) {
        sendPluginResult(pluginResult.getStatus(), pluginResult.getMessage());
        finished = !pluginResult.getKeepCallback();
    }

    private void sendPluginResult(PluginResult.Status status, Object message) {
        this.status = status;
        result = message;
        finished = true;
    }
}
