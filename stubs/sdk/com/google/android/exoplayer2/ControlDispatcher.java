// Stand-in for ExoPlayer's ControlDispatcher (ExoPlayer 2.6 and later, com.google.android.exoplayer:exoplayer-core), which the registry does not serve: what a control view asks of its player; each method says whether it was dispatched.
package com.google.android.exoplayer2;

public interface ControlDispatcher {
    boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady);

    boolean dispatchSeekTo(Player player, int windowIndex, long positionMs);

    boolean dispatchSetRepeatMode(Player player, int repeatMode);

    boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled);

    boolean dispatchStop(Player player, boolean reset);
}
