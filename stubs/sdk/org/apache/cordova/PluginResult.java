// Stand-in for Apache Cordova's PluginResult (not served here): one result of a plugin call.
package org.apache.cordova;

import org.json.JSONObject;

public class PluginResult {
    public enum Status {
        NO_RESULT,
        OK,
        ERROR
    }

    private final Status status;
    private final Object message;
    private boolean keepCallback;

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public PluginResult(Status status, JSONObject message) {
        this.status = status;
        this.message = message;
    }

    public void setKeepCallback(boolean keepCallback) {
        this.keepCallback = keepCallback;
    }

    public boolean getKeepCallback() {
        return keepCallback;
    }

    public Status getStatus() {
        return status;
    }

    public Object getMessage() {
        return message;
    }
}
