package org.fenberex.dialmyapp.api;

import android.content.Context;
import android.net.Uri;

/**
 * The hosts that the SDK's requests go to. Both are the host of the API base URL setting
 * (system property selfcare.api.url), which points at the server on this machine.
 */
public final class RestClientConfiguration {
    private static final String API_URL_PROPERTY = "selfcare.api.url";
    private static final String DEFAULT_API_URL = "http://127.0.0.1:8089/";

    private RestClientConfiguration() {
    }

    /** Host of the SDK's API server (profiles, logs, assets). */
    public static String getAPIServerHost(Context context) {
        return Uri.parse(System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL)).getHost();
    }

    /** Host that the SDK's analytics hits are sent to. */
    public static String getGAServerHost(Context context) {
        return getAPIServerHost(context);
    }
}
