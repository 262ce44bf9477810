// Stand-in for Firebase's FirebaseApp (not served here): named apps kept in memory; their
// components are the messaging stand-in.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();
    private final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        FirebaseApp app = new FirebaseApp(options);
        APPS.put(name, app);
        return app;
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = APPS.get(name);
        if (app == null) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return app;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> component) {
        if (component == FirebaseMessaging.class) {
            return (T) new FirebaseMessaging();
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
