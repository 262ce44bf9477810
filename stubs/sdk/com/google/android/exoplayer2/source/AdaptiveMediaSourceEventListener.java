// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: events of an adaptive source.
package com.google.android.exoplayer2.source;

public interface AdaptiveMediaSourceEventListener {
}
