// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: a selection of one fixed track.
package com.google.android.exoplayer2.trackselection;

public final class FixedTrackSelection {
    public static final class Factory implements TrackSelection.Factory {
    }

    private FixedTrackSelection() {
    }
}
