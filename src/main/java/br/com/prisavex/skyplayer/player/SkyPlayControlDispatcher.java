/*
 * Forwards play/pause and seek requests straight to the player and returns true for them, while
 * repeat, shuffle and stop return false without touching the player, so only the first two kinds
 * of control take effect; the control view installs it during its own initialization.
 */
package br.com.prisavex.skyplayer.player;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;

class SkyPlayControlDispatcher implements ControlDispatcher {
    private final SkyPlayPlaybackControlView owner;

    SkyPlayControlDispatcher(SkyPlayPlaybackControlView owner) {
        this.owner = owner;
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    /**
     * Returning false reports the request as not dispatched; the shuffle and stop methods below
     * follow the same rule.
     */
    @Override
    public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
        return false;
    }

    @Override
    public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
        return false;
    }

    @Override
    public boolean dispatchStop(Player player, boolean reset) {
        return false;
    }
}
