package core;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** The phone's make and Android version, as the chat's first lines tell the agent. */
public final class DeviceInfo {
    public static final Companion Companion = new Companion();

    private DeviceInfo() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** {"manufacturer", "model", "release", "sdk"}. */
        public JSONObject getAndroidInfo(Context context) {
            JSONObject info = new JSONObject();
            try {
                info.put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL)
                        .put("release", Build.VERSION.RELEASE).put("sdk", Build.VERSION.SDK_INT);
            } catch (JSONException ignored) {
            }
            return info;
        }
    }
}
