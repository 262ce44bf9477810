// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: the default DRM session manager and its listener.
// A session opens on the media DRM, its key request (the stream's PSSH for the manager's scheme) goes through the callback
// to the license server, and the license goes back to the DRM; the listener hears of it on the event handler.
package com.google.android.exoplayer2.drm;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class DefaultDrmSessionManager<T extends ExoMediaCrypto> implements DrmSessionManager<T> {
    public interface EventListener {
        void onDrmKeysLoaded();

        void onDrmSessionManagerError(Exception e);

        void onDrmKeysRestored();

        void onDrmKeysRemoved();
    }

    private final UUID uuid;
    private final ExoMediaDrm<T> mediaDrm;
    private final MediaDrmCallback callback;
    private final HashMap<String, String> optionalKeyRequestParameters;
    private final Handler eventHandler;
    private final EventListener eventListener;

    public DefaultDrmSessionManager(UUID uuid, ExoMediaDrm<T> mediaDrm, MediaDrmCallback callback,
                                    HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler,
                                    EventListener eventListener) {
        this.uuid = uuid;
        this.mediaDrm = mediaDrm;
        this.callback = callback;
        this.optionalKeyRequestParameters = optionalKeyRequestParameters;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public DrmSession<T> acquireSession(Looper playbackLooper, DrmInitData drmInitData) {
        DrmSession.DrmSessionException error = null;
        byte[] sessionId = null;
        try {
            DrmInitData.SchemeData schemeData = drmInitData.get(uuid);
            if (schemeData == null) {
                throw new IllegalStateException("Media does not support uuid: " + uuid);
            }
            sessionId = mediaDrm.openSession();
            ExoMediaDrm.KeyRequest request = mediaDrm.getKeyRequest(sessionId, schemeData.data, schemeData.mimeType,
                    ExoMediaDrm.KEY_TYPE_STREAMING, optionalKeyRequestParameters);
            mediaDrm.provideKeyResponse(sessionId, callback.executeKeyRequest(uuid, request));
        } catch (Exception e) {
            error = new DrmSession.DrmSessionException(e);
        }
        Session session = new Session(sessionId, error);
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(() -> {
                if (session.error == null) eventListener.onDrmKeysLoaded();
                else eventListener.onDrmSessionManagerError(session.error);
            });
        }
        return session;
    }

    @Override
    public void releaseSession(DrmSession<T> drmSession) {
        byte[] id = ((Session) drmSession).id;
        if (id != null) mediaDrm.closeSession(id);
    }

    private final class Session implements DrmSession<T> {
        final byte[] id;
        final DrmSessionException error;

        Session(byte[] id, DrmSessionException error) {
            this.id = id;
            this.error = error;
        }

        @Override
        public int getState() {
            return error == null ? STATE_OPENED_WITH_KEYS : STATE_ERROR;
        }

        @Override
        public DrmSessionException getError() {
            return error;
        }
    }
}
