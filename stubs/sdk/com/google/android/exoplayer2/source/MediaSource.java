// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: a source of media.
// Preparing a source reads it (SourceLoader): its timeline (the duration of what the server serves), the DRM data of
// protected media and its timed metadata (the ID3 tags at the start of each segment, by start time in ms).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;
import java.util.TreeMap;

public interface MediaSource {
    final class Prepared {
        public final Timeline timeline;
        public final DrmInitData drmInitData;
        public final TreeMap<Long, Metadata> metadata;

        public Prepared(Timeline timeline, DrmInitData drmInitData, TreeMap<Long, Metadata> metadata) {
            this.timeline = timeline;
            this.drmInitData = drmInitData;
            this.metadata = metadata;
        }
    }

    /** Reads the source over the network; the player calls it on its loading thread. */
    Prepared load() throws IOException;
}
