// Stand-in for Apache Cordova's CallbackContext (not served here): the reply channel of one plugin
// call from a page's script; it keeps the reply instead of sending it to a web view.
package org.apache.cordova;

import org.json.JSONObject;

public class CallbackContext {
    private final String callbackId;
    private Object result;
    private boolean finished;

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
        result = message;
        finished = true;
    }
}
