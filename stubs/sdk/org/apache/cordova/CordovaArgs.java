// Stand-in for Apache Cordova's CordovaArgs (not served here): the arguments of one plugin call,
// a JSON array read by index.
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CordovaArgs {
    private final JSONArray baseArgs;

    public CordovaArgs(JSONArray args) {
        this.baseArgs = args;
    }

    public Object opt(int index) {
        return baseArgs.opt(index);
    }

    public boolean getBoolean(int index) throws JSONException {
        return baseArgs.getBoolean(index);
    }

    public String getString(int index) throws JSONException {
        return baseArgs.getString(index);
    }

    public boolean optBoolean(int index) {
        return baseArgs.optBoolean(index);
    }

    public int optInt(int index) {
        return baseArgs.optInt(index);
    }

    public String optString(int index) {
        return baseArgs.optString(index);
    }

    public JSONArray optJSONArray(int index) {
        return baseArgs.optJSONArray(index);
    }

    public JSONObject optJSONObject(int index) {
        return baseArgs.optJSONObject(index);
    }
}
