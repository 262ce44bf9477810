package internal;

import android.content.Context;

import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The sign-in token that the host app gives the SDK's pages (kept with its expiry time in ms); the
 * host app's TokenVerification refreshes it and answers the refresh callback.
 */
public final class AuthToken {
    public static final String TOKEN_KEY = "DMA_AUTH_TOKEN";
    public static final String EXPIRATION_KEY = "DMA_AUTH_TOKEN_EXPIRATION";

    private static volatile ITypedCallback<Boolean> refreshCallback;

    private AuthToken() {
    }

    public static String getToken(Context context) {
        return new PreferencesHolder(context).getString(TOKEN_KEY, "");
    }

    public static long getExpiration(Context context) {
        return new PreferencesHolder(context).getLong(EXPIRATION_KEY, 0L);
    }

    /** Whether the token expires within the margin (ms) from now; no token counts as expired. */
    public static boolean isExpired(Context context, long margin) {
        return getToken(context).isEmpty() || getExpiration(context) <= System.currentTimeMillis() + margin;
    }

    public static void setRefreshCallback(ITypedCallback<Boolean> callback) {
        refreshCallback = callback;
    }
}
