// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: manages DRM sessions.
package com.google.android.exoplayer2.drm;

import android.os.Looper;

public interface DrmSessionManager<T extends ExoMediaCrypto> {
    /** Opens a session for the stream's DRM data and fetches its keys (the player calls it on its loading thread). */
    DrmSession<T> acquireSession(Looper playbackLooper, DrmInitData drmInitData);

    void releaseSession(DrmSession<T> drmSession);
}
