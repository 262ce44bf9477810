// Stand-in for Google Analytics' Tracker (Play services, not served here): keeps the fields set on it; send records nothing.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void send(Map<String, String> params) {
    }
}
