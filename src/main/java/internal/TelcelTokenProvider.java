package internal;

import android.content.Context;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/** The operator token that the SDK's server gave for discovering the phone number over the web page. */
public final class TelcelTokenProvider {
    public static final String TOKEN_KEY = "DMA_TELCEL_TOKEN";

    private TelcelTokenProvider() {
    }

    public static String getToken(Context context) {
        return new PreferencesHolder(context).getString(TOKEN_KEY, "");
    }
}
