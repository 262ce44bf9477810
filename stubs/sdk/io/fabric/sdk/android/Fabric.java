// Stand-in for the Fabric SDK, not served here: starting kits only records them.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private static Object[] kits = new Object[0];

    private Fabric() {
    }

    public static void with(Context context, Object... startedKits) {
        kits = startedKits;
    }

    public static boolean isInitialized() {
        return kits.length > 0;
    }
}
