/*
 * Passive view contract driven by the controller. The controller tells it when to prepare, clear,
 * reset and initialize, and when to show metadata, errors, unsupported content, the spinner and
 * buffering. The view exposes the ExoPlayer instance and the player state.
 */
package br.com.prisavex.skyplayer.player;

import com.google.android.exoplayer2.SimpleExoPlayer;

import br.com.prisavex.skyplayer.listener.PlayerEventCallback.PlaybackState;
import br.com.prisavex.skyplayer.model.PlaybackSession;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

public interface PlayerView {

    void showUnsupported();
    void showError(Exception exception);
    void showMetadata(MediaInfo2 metadata);

    /**
     * The controller calls the PlaybackState overload from play on each playback event, and the
     * PlayerState overload from initPlayer during setup.
     */
    void updateControls(PlaybackState state, MediaInfo2 metadata);
    void updateControls(MediaInfo2 metadata, SkyPlayer.PlayerState state);

    void initialize(PlayerBuilder builder, PlaybackSession params, MediaInfo2 metadata);
    void setupMedia(MediaInfo2 metadata);

    void clearView();
    void prepareView();
    void showSpinner();
    void hideSpinner();
    void showBuffering();
    void hideBuffering();
    void resetView();

    void pausePlayback();
    void releasePlayer();

    PlaybackSession getParams();
    SimpleExoPlayer getPlayerObject();

    SkyPlayer.PlayerState getState();
    void setState(SkyPlayer.PlayerState state);
}
