package org.fenberex.dialmyapp.util;

import android.content.Context;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/** The JSON values that the host app keeps for the SDK's pages, by key ("{}" when none). */
public final class HawkHelper {
    private HawkHelper() {
    }

    public static String getJson(String key, Context context) {
        return new PreferencesHolder(context).getString("DMA_HAWK_" + key, "{}");
    }
}
