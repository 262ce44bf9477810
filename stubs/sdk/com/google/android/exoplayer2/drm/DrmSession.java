// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: a DRM session and its failure.
package com.google.android.exoplayer2.drm;

public interface DrmSession<T extends ExoMediaCrypto> {
    int STATE_ERROR = 1;
    int STATE_OPENED_WITH_KEYS = 4;

    class DrmSessionException extends Exception {
        public DrmSessionException(Throwable cause) {
            super(cause);
        }
    }

    int getState();

    /** Why the session failed (STATE_ERROR), else null. */
    DrmSessionException getError();
}
