/*
 * Drives a PlayerView from two data objects stored by setMediaData. startPlayback checks them and,
 * through initPlayer, creates the chronometer and a PlayerBuilder, then hands the builder and both
 * data objects to the view. play then passes each playback state to the view, toggles screen sleep
 * and runs or stops the chronometer. It needs startPlayback to have run first, because only
 * initPlayer creates the timer.
 */
package br.com.prisavex.skyplayer.player;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import br.com.prisavex.skyplayer.listener.PlayerEventCallback.PlaybackState;
import br.com.prisavex.skyplayer.model.PlaybackSession;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;
import br.com.prisavex.skyplayer.util.PausableChronometer;
import br.com.prisavex.skyplayer.util.ScreenUtils;

public class DefaultPlayerController implements PlayerController {

    private MediaInfo2 metadata;
    /**
     * Only initPlayer and setState assign this. play reads it but never changes it, so isPlaying
     * and the timer follow the last value set.
     */
    private SkyPlayer.PlayerState state;
    private PlaybackSession params;
    private PausableChronometer timer;
    private PlayerBuilder builder;
    private PlayerView view;

    DefaultPlayerController(PlayerView playerView) {
        this.view = playerView;
    }

    /**
     * Any other type, including null, is ignored, and a second object of the same type replaces
     * the first.
     */
    @Override
    public void setMediaData(Serializable data) {
        if (data instanceof  PlaybackSession) {
            this.params = (PlaybackSession) data;
        } else if (data instanceof MediaInfo2) {
            this.metadata = (MediaInfo2) data;
        }
    }

    @Override
    public void startPlayback(Context context) {

        String contentId = params.getContentId();

        // A null or empty content id skips player setup and reports an error with no exception
        // attached.
        if (contentId != null && !contentId.isEmpty()) {
            // The unsupported message appears only when the media is disabled and the device runs
            // below KitKat; disabled media on newer versions still goes through full setup.
            if (!metadata.isEnabled() && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                view.showUnsupported();
            } else {
                initPlayer(context);
            }
        } else {
            view.showError(null);
        }
    }

    @Override
    public void play(Activity activity, boolean isPlayingADS, PlaybackState stateString) {

        view.resetView();
        view.updateControls(stateString, metadata);

        handlePlaybackState(stateString);

        boolean isPlaying = state == SkyPlayer.PlayerState.Playing;

        // Sleep is blocked only while state is Playing, and the chronometer runs only then; any
        // other state allows sleep and stops timing.
        ScreenUtils.setSleepAllowed(activity, !isPlaying);

        if (isPlaying) {
            timer.start();
        } else {
            timer.stop();
        }
    }

    public void handlePlaybackState(PlaybackState state) {

        if (state == PlaybackState.BUFFERING) {
            view.showBuffering();
            view.showSpinner();
        } else {
            view.hideSpinner();
            view.hideBuffering();
        }

    }

    @Override
    public float getCurrentSeconds() {
        // Milliseconds are truncated to whole seconds before widening to float, so 2999 ms gives
        // 2.0. Before startPlayback the timer is null and 0 is returned.
        return timer != null ? TimeUnit.MILLISECONDS.toSeconds(timer.getCurrentTime()) : 0;
    }

    private void initPlayer(Context context) {

        timer = new PausableChronometer(context);
        builder = new PlayerBuilder(params);
        // State is set before the view calls, so updateControls already receives Playing.
        state = SkyPlayer.PlayerState.Playing;

        view.prepareView();
        view.updateControls(metadata, state);
        view.clearView();
        view.showMetadata(metadata);

        if (metadata.isEnabled()) {
            view.setupMedia(metadata);
        }

        view.initialize(builder, params, metadata);
    }

    @Override
    public boolean isPlaying() {
        return state == SkyPlayer.PlayerState.Playing;
    }

    @Override
    public PlayerBuilder getPlayerBuilder() {
        return builder;
    }

    @Override
    public PlaybackSession getParams() {
        return params;
    }

    @Override
    public MediaInfo2 getMetadata() {
        return metadata;
    }

    @Override
    public void setState(SkyPlayer.PlayerState state) {
        this.state = state;
    }

    @Override
    public SkyPlayer.PlayerState getState() {
        return state;
    }
}
