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
}
