// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: a DRM session and its failure.
package com.google.android.exoplayer2.drm;

public interface DrmSession<T extends ExoMediaCrypto> {
    class DrmSessionException extends Exception {
        public DrmSessionException(Throwable cause) {
            super(cause);
        }
    }
}
