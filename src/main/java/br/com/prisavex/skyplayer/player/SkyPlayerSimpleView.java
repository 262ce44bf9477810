/*
 * Hosts a SkySimpleExoPlayerView inside a FrameLayout, drives an ExoPlayer through it, and relays
 * player events and periodic progress to one PlayerEventCallback. The constructor builds the child
 * view and a DefaultPlayerController. updateControls creates the HeartbeatPlayerListener that
 * progress ticks read, so it must run before initialize. initialize builds the player and starts a
 * 500 ms progress loop on a Handler, and setPlayerListener, setMuted and seekTo need that player.
 * Session data and state live in the controller, and releasePlayer stops the loop and frees the
 * player.
 */
package br.com.prisavex.skyplayer.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.skyplayer.listener.HeartbeatPlayerListener;
import br.com.prisavex.skyplayer.listener.PlayerEventCallback;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;
import br.com.prisavex.skyplayer.model.PlaybackSession;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.concurrent.TimeUnit;

public class SkyPlayerSimpleView extends FrameLayout implements PlayerView {

    /**
     * Child view that renders video and hosts the playback controls; initialize hands it the
     * player.
     */
    private SkySimpleExoPlayerView playerView;
    /**
     * Null until initialize builds it; play and pause check for that, but setMuted, seekTo and
     * setPlayerListener must be called only after initialize.
     */
    private SimpleExoPlayer player;
    /**
     * Created by updateControls and passed to the player builder in initialize; each ProgressTask
     * tick reads this field, so it has to exist before the loop starts.
     */
    private HeartbeatPlayerListener progressMonitor;
    /**
     * Keeps startProgressUpdates from starting a second posting loop; releasePlayer clears it.
     */
    private boolean progressStarted = false;
    private boolean stopped = false;
    /**
     * Set only by setConfig; initialize reads its own parameter of the same name instead.
     */
    private PlaybackSession params;
    private MediaInfo2 config;
    /**
     * The callbacks built in updateControls check this field for null on every event, so it can be
     * set before or after updateControls.
     */
    private PlayerEventCallback listener;
    /**
     * Kept for the cast to Activity in the playback-state callback.
     */
    private Context context;

    /**
     * Holds session data and player state; getParams, getState and setState delegate here.
     */
    private PlayerController controller;

    /**
     * Created in initialize with no Looper argument, so initialize must run on a thread that has a
     * Looper.
     */
    private Handler handler;
    /**
     * Self-reposting ProgressTask; releasePlayer removes this same instance from the handler.
     */
    private Runnable progressTask;


    public SkyPlayerSimpleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPlayerView(attrs);
    }


    /**
     * The constructor already calls this; a second call adds another child view and replaces the
     * controller.
     */
    public void initPlayerView(AttributeSet attrs) {
        playerView = new SkySimpleExoPlayerView(context, attrs);
        addView(playerView);
        controller = new DefaultPlayerController(this);
    }

    /**
     * Builds the player with the current progressMonitor and the string "L3" for live sessions or
     * null otherwise, then wires the view and starts progress polling. The params argument is read
     * here but not stored in the field. An UnsupportedDrmException from the builder goes to
     * onRendererError only when a callback is registered, and player is then not assigned.
     */
    @Override
    public void initialize(PlayerBuilder playerBuilder, PlaybackSession params, MediaInfo2 config) {

        try {
            handler = new Handler();
            progressTask = new ProgressTask();
            player = playerBuilder.buildPlayer(getContext(), progressMonitor, params.isLive() ? "L3" : null);
            // This listener only logs player errors; forwarding events to the callback is added
            // separately by setPlayerListener.
            player.addListener(new ExoPlayer.EventListener() {
                @Override
                public void onPositionDiscontinuity() {

                }

                @Override
                public void onLoadingChanged(boolean playWhenReady) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    Log.e(SkyPlayerSimpleView.class.getSimpleName(), error.toString());
                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }
            });

            playerView.setPlayer(player);
            // Any change in controller visibility ends in resetView.
            playerView.setControllerVisibilityListener(visibility -> onControllerVisibilityChanged(visibility));


            // The session duration is treated as seconds and becomes the rewind step in
            // milliseconds; a duration of 90 gives a step of 90000 ms.
            int duration = params.getDuration();
            final int rewindIncrementMs = (int) TimeUnit.SECONDS.toMillis(duration);
            playerView.setRewindIncrementMs(rewindIncrementMs);
            // Runs the first progress tick at once, which reads progressMonitor and the newly
            // built player.
            startProgressUpdates();
            playerView.setMediaControllerListener(new SkyPlaybackControlView.ControllerListener() {
                @Override
                public void onShow() {

                }

                @Override
                public void onHide() {

                }
            });
        } catch (UnsupportedDrmException e) {
            if (listener != null) {
                listener.onRendererError(e);
            }
        }
    }


    /**
     * The visibility value is ignored; every change resets the view.
     */
    private void onControllerVisibilityChanged(int visibility) {
        resetView();
    }




    /*Player Methods*/


    @Override
    public void clearView() {

    }

    @Override
    public void prepareView() {

    }

    @Override
    public void setupMedia(MediaInfo2 media) {

    }

    @Override
    public void updateControls(PlayerEventCallback.PlaybackState currentState, MediaInfo2 media) {

    }

    @Override
    public void showSpinner() {

    }

    @Override
    public void hideSpinner() {

    }

    @Override
    public void showBuffering() {

    }

    @Override
    public void hideBuffering() {

    }

    @Override
    public void showMetadata(MediaInfo2 media) {

    }

    @Override
    public void resetView() {

    }

    @Override
    public void pausePlayback() {

    }

    @Override
    public void showError(Exception e) {

    }

    @Override
    public void showUnsupported() {

    }

    /**
     * The loop is stopped before the player is released so no queued tick reads a released player.
     * Clearing progressStarted lets a later startProgressUpdates begin polling again. The player
     * field keeps the released instance.
     */
    @Override
    public void releasePlayer() {
        if (handler != null) {
            handler.removeCallbacks(progressTask);
        }
        progressStarted = false;
        if (player != null) {
            player.release();
        }
    }

    /**
     * Builds a PlaybackSession from the config's poster URL, media URL and duration, marks it
     * started, then gives the controller both the config and the session before asking it to start
     * playback.
     */
    public void setConfig(MediaInfo2 config) {
        this.config = config;
        params = new PlaybackSession(config.getPosterUrl(), config.getUrl(), config.getDuration());
        this.params.markStarted();
        controller.setMediaData(config);
        controller.setMediaData(params);
        controller.startPlayback(getContext());
    }

    public void play() {
        if(player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if(player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Volume 0 mutes and 1 restores full volume.
     */
    public void setMuted(boolean muted) {
        player.setVolume(muted ? 0.0F : 1.0F);
    }

    /**
     * The player takes the time as a position in milliseconds.
     */
    public void seekTo(int time) {
        player.seekTo((long) time);
    }

    /**
     * Each call adds another listener to the player, and earlier ones keep forwarding to the
     * callback they were given. After two calls, both callbacks, or the same one twice, receive
     * every event.
     */
    public void setPlayerListener(PlayerEventCallback listener) {
        // Events go to the callback passed in, which is also kept in the listener field read by
        // updateControls.
        this.listener = listener;
        player.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onPositionDiscontinuity() {
                listener.onPositionDiscontinuity();
            }

            @Override
            public void onLoadingChanged(boolean playWhenReady) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Maps ExoPlayer's numeric states 2, 3 and 4 to BUFFERING, READY and ENDED; 1 and
                // any other value give IDLE, so a playbackState of 3 reports READY.
                PlayerEventCallback.PlaybackState state = PlayerEventCallback.PlaybackState.IDLE;
                switch (playbackState) {
                    case 2:
                        state = PlayerEventCallback.PlaybackState.BUFFERING;
                        break;
                    case 3:
                        state = PlayerEventCallback.PlaybackState.READY;
                        break;
                    case 4:
                        state = PlayerEventCallback.PlaybackState.ENDED;
                        break;
                    case 1:
                    default:
                        state = PlayerEventCallback.PlaybackState.IDLE;
                }
                listener.onPlaybackStateChanged(playWhenReady, state);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                listener.onPlayerError(error);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                listener.onTracksChanged();
            }
        });
    }

    /**
     * Replaces progressMonitor with a new heartbeat listener. Its callback reads the listener
     * field at call time, so a callback set later still receives events. The running progress loop
     * picks up the new monitor on its next tick, but the player only receives it through a later
     * initialize.
     */
    @Override
    public void updateControls(MediaInfo2 metadata, SkyPlayer.PlayerState state) {
        progressMonitor = new HeartbeatPlayerListener(this);

        progressMonitor.setListener(new PlayerEventCallback() {
            @Override
            public void onTimelineChanged(int reason) {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onTimelineChanged(reason);
            }

            @Override
            public void onTracksChanged() {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onTracksChanged();
            }

            @Override
            public void onPlaybackStateChanged(boolean playWhenReady, PlaybackState state) {
                if(SkyPlayerSimpleView.this.listener != null) {
                        SkyPlayerSimpleView.this.listener.onPlaybackStateChanged(playWhenReady, state);
                    }
                // Runs even with no registered callback; context must be an Activity or the cast
                // throws.
                controller.play((Activity) context, playWhenReady, state);
                }


            @Override
            public void onPlayerError(Exception e) {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onPlayerError(e);
            }

            @Override
            public void onDrmSessionError(Exception e) {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onDrmSessionError(e);
            }

            @Override
            public void onRendererError(Exception e) {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onRendererError(e);
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onProgress(long position, long duration) {
                if (SkyPlayerSimpleView.this.listener != null) {
                    SkyPlayerSimpleView.this.listener.onProgress(position, duration);
                }

                // Remaining time, not elapsed: with duration 3725000 and position 0 it is 3725000
                // ms, which formats as 01:02:05.
                long current = duration - position;
                // Minutes and seconds are taken within the hour and the minute, and only a leading
                // 00: is stripped. So 125000 ms remaining shows 02:05, and 5000 ms shows 00:05
                // rather than 05.
                String time = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(current),
                        TimeUnit.MILLISECONDS.toMinutes(current) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(current)),
                        TimeUnit.MILLISECONDS.toSeconds(current) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(current))
                ).replaceAll("^00:", "");
                SkyPlayerSimpleView.this.showTime(time);
            }

            @Override
            public void onPositionDiscontinuity() {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onPositionDiscontinuity();
            }

            @Override
            public void onPlaybackParametersChanged() {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onPlaybackParametersChanged();
            }

            @Override
            public void onDrmKeysRestored() {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onDrmKeysRestored();
            }

            @Override
            public void onDrmKeysRemoved() {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onDrmKeysRemoved();
            }

            @Override
            public void onDecoderError(Exception e) {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onDecoderError(e);
            }

            @Override
            public void onCryptoError(Exception e) {
                if (SkyPlayerSimpleView.this.listener != null)
                    SkyPlayerSimpleView.this.listener.onCryptoError(e);
            }
        });
    }

    /**
     * Called with the remaining-time text from the progress callback on every tick.
     */
    public void showTime(String s) {
    }

    /**
     * The first tick runs synchronously on the calling thread, and later ones follow because the
     * task reposts itself. The flag is set after that run, so an exception in the first tick
     * leaves it false.
     */
    public void startProgressUpdates() {
        if (!progressStarted) {
            progressTask.run();
            progressStarted = true;
        }
    }


    private class ProgressTask implements Runnable {
        @Override
        public void run() {
            progressMonitor.onProgress(player.getCurrentPosition(), player.getDuration());
            // Reposts the shared progressTask field rather than this, so releasePlayer removes it
            // by the same reference; ticks run 500 ms apart on the handler's thread.
            handler.postDelayed(progressTask, 500);
        }
    }


    @Override
    public PlaybackSession getParams() {
        // Returns the controller's session, not the params field set by setConfig.
        return controller.getParams();
    }

    @Override
    public SimpleExoPlayer getPlayerObject() {
        // Null before initialize, and after releasePlayer this is still the released instance.
        return player;
    }

    @Override
    public SkyPlayer.PlayerState getState() {
        return controller.getState();
    }

    @Override
    public void setState(SkyPlayer.PlayerState state) {
        controller.setState(state);
    }
}
