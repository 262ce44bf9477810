// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: selects tracks.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
