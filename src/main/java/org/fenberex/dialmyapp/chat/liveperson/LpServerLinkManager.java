/*
 * Keeps one shared LpServerLink per chat account and hands it out. Links are cached in a map under
 * a key joined from app id, account, server and api key, and are created on first request;
 * lookupFinalizer only reads that cache. fetchFinalizer takes the long way: it requests the
 * company profile, turns its "chat" settings into a link through findFinalizer, and then pings
 * that link or passes null to the callback.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

import internal.LpServerLink;
import internal.ProfileRecord;

public class LpServerLinkManager extends Subsystem {
    /**
     * Every access is synchronized on this map, so links can be created and looked up from
     * different threads.
     */
    private final HashMap<String, LpServerLink> finalizers = new HashMap<String, LpServerLink>();

    private CompanyProfileManager companyProfileManager;

    public LpServerLinkManager(Context context) {
        super(context, "LpServerLinkManager");
    }

    /**
     * The four parts are joined with no separator. Callers of lookupFinalizer must pass this exact
     * string to hit the cache.
     */
    public static String buildKey(String applicationDefinitionInitMessage, String accountName, String server, String siteID) {
        return applicationDefinitionInitMessage + accountName + server + siteID;
    }

    public LpServerLink getOrCreateFinalizer(String appId, String accountName, String server, String apiKey) {
        LpServerLink lps = null;
        // A null account, server or api key yields null and caches nothing. A null appId is not
        // checked and becomes the text "null" in the key.
        if (apiKey != null && accountName != null && server != null) {
            String key = buildKey(appId, accountName, server, apiKey);

            // Get and put happen under one lock, so concurrent callers for the same key share a
            // single link.
            synchronized (finalizers) {
                lps = finalizers.get(key);
                if (lps == null) {
                    lps = new LpServerLink(application, appId, accountName, server, apiKey);
                    finalizers.put(key, lps);
                }
            }
        }
        return lps;
    }

    public LpServerLink findFinalizer(ProfileRecord redirect) {
        LpServerLink lps = null;
        if (redirect != null) {
            // The settings come from the profile's "chat" object. "api-key", "account" and
            // "server" must all be present, or the result is null.
            JSONObject jo = redirect.getJson().optJSONObject("chat");
            if (jo != null) {
                String siteID = jo.optString("api-key", null);
                String accountName = jo.optString("account", null);
                String server = jo.optString("server", null);
                if (siteID != null && accountName != null && server != null) {
                    lps = getOrCreateFinalizer(redirect.getAppId(), accountName, server, siteID);
                }
            }
        }
        return lps;
    }

    public void fetchRedirect(String callRequestId, final ITypedCallback<LpServerLink> callback) {
        companyProfileManager.requestProfile(callRequestId, new ITypedCallback<ProfileRecord>() {
            @Override
            public void onSucceed(ProfileRecord param) {
                handleRedirect(param);
            }

            public void handleRedirect(ProfileRecord redirect) {
                // findFinalizer may return null, and that null is passed on as it is.
                callback.onSucceed(findFinalizer(redirect));
            }
        });
    }

    public void fetchFinalizer(String callRequestId, final ITypedCallback<LpServerLink> callback) {
        fetchRedirect(callRequestId, new ITypedCallback<LpServerLink>() {
            @Override
            public void onSucceed(LpServerLink param) {
                handleFinalizer(param);
            }

            public void handleFinalizer(LpServerLink finalizer) {
                if (finalizer == null) {
                    callback.onSucceed(null);
                } else {
                    // A found link is pinged, and the callback receives its result from pingVisit.
                    finalizer.pingVisit(callback);
                }
            }
        });
    }

    /**
     * This never creates a link and returns null when none was made under that key.
     */
    public LpServerLink lookupFinalizer(String callRequestId) {
        synchronized (finalizers) {
            return finalizers.get(callRequestId);
        }
    }
}
