// Stand-in for Firebase Remote Config (not served here): answers the defaults set on it; a fetch reads the values of the
// local server ({selfcare.api.url}firebase/remoteconfig, as the real service reads its project's), which activateFetched applies.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> activated = new HashMap<>();
    private final Map<String, Object> fetched = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return com.google.android.gms.tasks.Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            String url = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "firebase/remoteconfig";
            try (InputStream in = new URL(url).openStream()) {
                JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                synchronized (fetched) {
                    for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        fetched.put(key, answer.get(key));
                    }
                }
            }
            return null;
        });
    }

    public boolean activateFetched() {
        synchronized (fetched) {
            activated.putAll(fetched);
            return !fetched.isEmpty();
        }
    }

    /** An activated (fetched) value wins over the default, as in the real service. */
    private Object value(String key) {
        synchronized (fetched) {
            return activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        }
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public String getString(String key) {
        Object value = value(key);
        return value != null ? value.toString() : "";
    }

    public long getLong(String key) {
        Object value = value(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
