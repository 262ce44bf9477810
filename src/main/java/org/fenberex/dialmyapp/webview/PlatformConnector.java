package org.fenberex.dialmyapp.webview;

import org.json.JSONException;
import org.json.JSONObject;

/** What a profile page reads from the SDK: the configuration and the shared properties. */
public class PlatformConnector {
    public JSONObject config = new JSONObject();
    private final JSONObject sharedProps = new JSONObject();

    public synchronized void setSharedProp(String key, String value) throws JSONException {
        sharedProps.put(key, value);
    }

    public synchronized String getSharedProp(String key) {
        return sharedProps.optString(key, null);
    }
}
