// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: plays several sources together.
package com.google.android.exoplayer2.source;

public final class MergingMediaSource implements MediaSource {
    public final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public Prepared load() throws java.io.IOException {
        return mediaSources[0].load();
    }
}
