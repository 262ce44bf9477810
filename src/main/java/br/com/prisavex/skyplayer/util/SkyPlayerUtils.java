package br.com.prisavex.skyplayer.util;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import java.net.HttpURLConnection;
import java.net.URL;

import br.com.prisavex.skyplayer.model.PlaybackSession;

public final class SkyPlayerUtils {

    private SkyPlayerUtils() {
    }

    /**
     * The player's DRM license address with the user, device and content of this playback as
     * query parameters. (The session's drmLicenseUrl is no address: its callers fill it with the
     * content's title.)
     */
    public static String buildLicenseUrl(PlaybackSession session) {
        Uri.Builder builder = Uri.parse(playerBaseUrl() + "license").buildUpon();
        appendIfPresent(builder, "userId", session.getUserId());
        appendIfPresent(builder, "deviceId", session.getDeviceId());
        appendIfPresent(builder, "contentId", session.getContentId());
        appendIfPresent(builder, "resourceId", session.getResourceId());
        builder.appendQueryParameter("offline", String.valueOf(session.isOffline()));
        return builder.build().toString();
    }

    /**
     * The DRM license address for this device, for a content given by its type and key (used
     * when the content plays on another screen).
     */
    public static String buildLicenseUrlForDevice(Context context, String contentType, String hashKey, boolean offline) {
        Uri.Builder builder = Uri.parse(playerBaseUrl() + "license").buildUpon();
        appendIfPresent(builder, "contentType", contentType);
        appendIfPresent(builder, "hashKey", hashKey);
        appendIfPresent(builder, "deviceId",
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        builder.appendQueryParameter("offline", String.valueOf(offline));
        return builder.build().toString();
    }

    public static String getUserAgent(Context context) {
        return com.google.android.exoplayer2.util.Util.getUserAgent(context, "SkyPlayer");
    }

    /**
     * True when a HEAD request to the address answers 2xx or 3xx. Blocks the calling thread.
     */
    public static boolean isUrlReachable(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("HEAD");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                return code >= 200 && code < 400;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }

    private static String playerBaseUrl() {
        return System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "player/";
    }

    private static void appendIfPresent(Uri.Builder builder, String name, String value) {
        if (value != null) {
            builder.appendQueryParameter(name, value);
        }
    }
}
