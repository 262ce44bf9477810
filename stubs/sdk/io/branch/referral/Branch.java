// Stand-in for the Branch deep-link SDK (not served here): no link service; a session opened by a link carries that link's query parameters as its data (`action`, `actionValue`), with `+clicked_branch_link`.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public class Branch {
    private static Branch instance;

    public static synchronized Branch getInstance() {
        if (instance == null) instance = new Branch();
        return instance;
    }

    public static Branch getInstance(Context context) {
        return getInstance();
    }

    private JSONObject latestParams = new JSONObject();

    /** The link's data, as the library hands on a clicked link's: its query parameters and the link flags. */
    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            if (data != null) {
                for (String name : data.getQueryParameterNames()) params.put(name, data.getQueryParameter(name));
                params.put("+clicked_branch_link", true);
                params.put("~referring_link", data.toString());
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        latestParams = params;
        callback.onInitFinished(params, null);
        return true;
    }

    public JSONObject getLatestReferringParams() {
        return latestParams;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    /** No Branch service here: the commerce event is dropped. */
    public void sendCommerceEvent(io.branch.referral.util.CommerceEvent commerceEvent) {
    }
}
