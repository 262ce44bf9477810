// Stand-in for ExoPlayer's Player interface (ExoPlayer 2.6 and later, com.google.android.exoplayer:exoplayer-core), which the registry does not serve: the controls that a control dispatcher drives.
package com.google.android.exoplayer2;

public interface Player {
    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(int windowIndex, long positionMs);
}
