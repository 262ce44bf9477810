// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: the selected tracks.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
