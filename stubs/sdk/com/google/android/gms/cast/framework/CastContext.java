// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve: no cast devices are ever found here.
package com.google.android.gms.cast.framework;

import android.content.Context;

public final class CastContext {

    private static CastContext instance;

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    private final SessionManager sessionManager = new SessionManager();

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }
}
