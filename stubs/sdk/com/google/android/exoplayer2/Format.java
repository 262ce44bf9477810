// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: the format of a track.
package com.google.android.exoplayer2;

public final class Format {
}
