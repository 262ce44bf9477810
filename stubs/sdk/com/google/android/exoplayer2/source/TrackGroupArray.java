// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: the tracks of a source.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
