// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: DRM initialization data of a stream (a manifest's ContentProtection).
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class DrmInitData {
    /** The initialization data of one DRM scheme (its PSSH). */
    public static final class SchemeData {
        public final UUID uuid;
        public final String mimeType;
        public final byte[] data;

        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this.uuid = uuid;
            this.mimeType = mimeType;
            this.data = data;
        }
    }

    private final SchemeData[] schemeDatas;

    public DrmInitData(SchemeData... schemeDatas) {
        this.schemeDatas = schemeDatas;
    }

    /** The data of the scheme, or null when the stream has none for it. */
    public SchemeData get(UUID uuid) {
        for (SchemeData data : schemeDatas) {
            if (data.uuid.equals(uuid)) return data;
        }
        return null;
    }
}
