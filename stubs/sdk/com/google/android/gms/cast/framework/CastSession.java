// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve: a session with a cast device.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }

    public void setMessageReceivedCallbacks(String namespace, com.google.android.gms.cast.Cast.MessageReceivedCallback callbacks) {
    }
}
