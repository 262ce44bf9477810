// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: a source of media.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
