package com.cydalor.axmobility.android.cpe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device as the server knows it: its id (the one the app gave, else one made here and kept),
 * where that id came from, and the tag of the SDK's background work.
 */
public class CPE {
    private static final String PREFS = "com.cydalor.axmobility.cpe";
    public static final String SOURCE_APP = "app";
    public static final String SOURCE_GENERATED = "generated";

    private final String id;
    private final String source;

    public CPE(Context context, String cpeId) {
        if (cpeId != null && !cpeId.isEmpty()) {
            id = cpeId;
            source = SOURCE_APP;
        } else {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString("id", null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                prefs.edit().putString("id", stored).apply();
            }
            id = stored;
            source = SOURCE_GENERATED;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("current", id).apply();
    }

    /** The device as the SDK last started with it. */
    public static CPE loadCPE(Context context) {
        return new CPE(context, context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("current", null));
    }

    public String getID() {
        return id;
    }

    public String getSource() {
        return source;
    }

    /** The tag of the SDK's work requests for this device. */
    public String getWorkerTag() {
        return "com.cydalor.axmobility.worker." + id;
    }
}
