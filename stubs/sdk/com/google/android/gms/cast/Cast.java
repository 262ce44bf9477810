// Stand-in for Google Cast (play-services-cast), which the registry does not serve: the cast API's callbacks.
package com.google.android.gms.cast;

public final class Cast {
    public interface MessageReceivedCallback {
        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }

    private Cast() {
    }
}
