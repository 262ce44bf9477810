// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: delivers the stream's metadata.
package com.google.android.exoplayer2.metadata;

public final class MetadataRenderer {
    public interface Output {
        void onMetadata(Metadata metadata);
    }

    private MetadataRenderer() {
    }
}
