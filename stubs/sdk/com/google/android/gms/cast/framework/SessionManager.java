// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve: keeps the sessions and their listeners. No cast device is found here, so no session ever starts.
package com.google.android.gms.cast.framework;

import java.util.concurrent.CopyOnWriteArraySet;

public class SessionManager {
    private final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.add(listener);
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.remove(listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    public Session getCurrentSession() {
        return null;
    }

    public CastSession getCurrentCastSession() {
        return null;
    }

    public void endCurrentSession(boolean stopCasting) {
    }
}
