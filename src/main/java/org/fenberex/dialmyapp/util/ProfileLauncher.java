package org.fenberex.dialmyapp.util;

import android.content.Context;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/** When the user last dismissed a company's page for a conversation (it is then not shown again at once). */
public final class ProfileLauncher {
    public static final String SKIP_EVENT_PREFIX = "DMA_SKIP_EVENT_";

    private ProfileLauncher() {
    }

    public static void saveSkipEventTime(Context context, String conversation) {
        new PreferencesHolder(context).putLong(SKIP_EVENT_PREFIX + conversation, System.currentTimeMillis());
    }
}
