// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve: a cast session.
package com.google.android.gms.cast.framework;

public abstract class Session {
    public boolean isConnected() {
        return false;
    }
}
