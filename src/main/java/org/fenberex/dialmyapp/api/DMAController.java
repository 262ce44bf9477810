package org.fenberex.dialmyapp.api;

import android.content.Context;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/** The host app's switch for the call-identification service, kept in the SDK's preferences. */
public final class DMAController {
    public static final String STOPPED_STATE_KEY = "DMA_STOPPED_STATE";

    private DMAController() {
    }

    /** Whether the host app has stopped the service; while stopped, the SDK's parts do nothing. */
    public static boolean getStoppedState(Context context) {
        return new PreferencesHolder(context).getBoolean(STOPPED_STATE_KEY, false);
    }

    public static final String INTERCEPTING_STATE_KEY = "DMA_INTERCEPTING_STATE";

    /** Whether the SDK handles the phone's broadcasts (calls, phone state); on unless the host app turned it off. */
    public static boolean getStoredInterceptingState(Context context) {
        return new PreferencesHolder(context).getBoolean(INTERCEPTING_STATE_KEY, true);
    }

    public static final String INTERCEPTION_NUMBERS_KEY = "DMA_CUSTOM_INTERCEPTION_NUMBERS";

    /** The numbers whose calls the SDK replaces by an intent (number -> intent URI), kept for the call handling. */
    public static void setCustomInterceptionNumbers(Context context, java.util.Map<String, Interceptor> interceptors) {
        org.json.JSONObject json = new org.json.JSONObject();
        for (java.util.Map.Entry<String, Interceptor> entry : interceptors.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue() != null ? entry.getValue().toUri() : "");
            } catch (org.json.JSONException ignored) {
            }
        }
        new PreferencesHolder(context).putString(INTERCEPTION_NUMBERS_KEY, json.toString());
    }
}
