/*
 * Hosts an ExoPlayer video view in a fragment and reports user actions and player events outward.
 * onCreateView binds the views, hands the fragment arguments to a new DefaultPlayerController and
 * starts playback. updateControls(media, state) builds the HeartbeatPlayerListener whose callback
 * relays events to the optional PlayerEventCallback and to the host's ViewportListener; initialize
 * then builds the player around that tracker, wires the buttons and starts a 500 ms position loop.
 * Most host reports carry duration and position in whole seconds plus getProgressPercent. Cast
 * listeners are added in onResume and removed in onPause, and a MobileDataMonitor lives from
 * onStart to onStop.
 */
package br.com.prisavex.skyplayer.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;

import br.com.prisavex.skyplayer.AppResources;
import br.com.prisavex.skyplayer.tracks.TrackSelectionDialogHelper;
import br.com.prisavex.skyplayer.model.PlaybackSession;
import br.com.prisavex.skyplayer.player.mobdatausage.MobileDataMonitor;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;
import br.com.prisavex.skyplayer.listener.HeartbeatPlayerListener;
import br.com.prisavex.skyplayer.listener.PlayerEventCallback;
import br.com.prisavex.skyplayer.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.concurrent.TimeUnit;

/**
 * Fragment that owns the player view and forwards player events to the host. Most handlers call
 * callbacks and player without a null check, so the host activity should implement
 * ViewportListener, and updateControls(media, state) and initialize should have run first.
 */
public final class SkyPlayer extends Fragment
    implements PlayerView
{
    /** Reports the playback position to the tracker every 500 ms. */
    private class PositionUpdater implements Runnable {
        @Override
        public void run() {
            // getPlayerObject() must already be set, so this loop can only start after initialize
            // has assigned player.
            playbackTracker.onProgress(getPlayerObject().getCurrentPosition(), getPlayerObject().getDuration());
            // Reposts the field value rather than this, using the handler field. After initialize
            // replaces both fields, the running chain moves to the new handler and the new
            // PositionUpdater.
            handler.postDelayed(positionUpdater, 500L);
        }
    }

    /**
     * Each constant's code equals its declaration position, from 0 for Unknown to 5 for SettingUp,
     * and getCode exposes it.
     */
    public enum PlayerState {
        Unknown(0),
        Buffering(1),
        Playing(2),
        Paused(3),
        Stopped(4),
        SettingUp(5);

        private int code;

        PlayerState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }


    /**
     * The framework re-creates fragments through a public no-argument constructor, so data arrives
     * through the arguments bundle built in newInstance.
     */
    public SkyPlayer()
    {
        positionUpdateStarted = false;
        readyNotified = false;
    }

    /**
     * Starts playback on an existing player, then asks for audio focus. Unlike the request in
     * onCreateView, this request passes no change listener.
     */
    public void acquireAudioFocus() {
        if (player != null)
            player.setPlayWhenReady(true);
        if (getActivity() != null) {
            AudioManager audiomanager = (AudioManager)getActivity().getSystemService("audio");
            if (audiomanager != null)
                audiomanager.requestAudioFocus(null, 3, 1);
        }
    }

    /**
     * Stores both objects under the two keys that onCreateView checks. If either key is missing,
     * onCreateView passes neither one to the controller.
     */
    public static SkyPlayer newInstance(PlaybackSession playbacksession, MediaInfo2 mediainfo2) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("sky_extra_params", playbacksession);
        bundle.putSerializable("SKY_PLAY_MOVIE_PARAM", mediainfo2);
        SkyPlayer skyplayer = new SkyPlayer();
        skyplayer.setArguments(bundle);
        return skyplayer;
    }

    /** Current position as a percentage of the duration, or 0 without a player. */
    private float getProgressPercent() {
        // Float division gives a percentage, e.g. position 30000 ms of 120000 ms yields 25.0. A
        // zero duration gives NaN or Infinity instead of an exception.
        float f = 0.0F;
        if (player != null)
            f = ((float)player.getCurrentPosition() / (float)player.getDuration()) * 100F;
        return f;
    }

    /**
     * Any focus change pauses, whether focus was gained or lost.
     */
    private void onAudioFocusChange(int focusChange) {
        pausePlayer();
    }

    private void onCastStateChanged(int state) {
        // Cast state 1 hides the button and every other state shows it, the same test clearView
        // uses for the initial visibility.
        mMediaRouteButton.setVisibility(state != 1 ? View.VISIBLE : View.GONE);
    }

    private void onControlsVisibilityChanged(int visibility) {
        // Showing or hiding the controller changes whether playback counts as "playing with hidden
        // controls", so the monitor state is recomputed.
        resetView();
    }

    private void onPauseClick(MediaInfo2 mediainfo2, View view) {
        // Pauses first, then reports. Seconds are truncated, e.g. 125400 ms becomes 125.
        pausePlayer();
        callbacks.onSizeReset(mediainfo2, (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent());
    }

    private void onPlayClick(MediaInfo2 mediainfo2, View view) {
        // acquireAudioFocus also sets playWhenReady, so this starts playback before onSizeFixed is
        // reported.
        acquireAudioFocus();
        callbacks.onSizeFixed(mediainfo2, (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent());
    }

    private void onRewindClick(MediaInfo2 mediainfo2, View view) {
        // Only reports to the host and does not seek. The count button in onRewindCountClick sends
        // the same onSizeChanged report.
        callbacks.onSizeChanged(mediainfo2, (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent());
    }

    private void onRewindCountClick(MediaInfo2 mediainfo2, View view) {
        callbacks.onSizeChanged(mediainfo2, (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent());
    }

    private void onTrackSelectionDismissed(DialogInterface dialoginterface) {
        // Relies on mobileDataMonitor, which exists only after onStart.
        player.setPlayWhenReady(true);
        mobileDataMonitor.setPlaying(true);
    }

    private void setControlsHideOnTouch(boolean flag) {
        // Inverted on purpose: while the monitor reports true, touching the view no longer hides
        // the controller.
        simpleExoPlayerView.setControllerHideOnTouch(!flag);
    }

    private void showTrackSelection(PlayerBuilder playerbuilder) {
        com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo trackInfo = playerbuilder.getTrackSelector().getCurrentMappedTrackInfo();
        // The mapped track info stays null until the selector has mapped tracks. Before then this
        // method does nothing, and playback is neither paused nor hidden.
        if (trackInfo != null) {
            TrackSelectionDialogHelper trackselectiondialoghelper = new TrackSelectionDialogHelper(playerbuilder.getTrackSelector(), playerbuilder.getTrackSelectionFactory());
            // The dismiss listener goes on before pausing, so closing the dialog always applies the
            // chosen tracks and runs onTrackSelectionDismissed, which undoes the a(false) and
            // setPlaying(false) below. It replaces the helper's own listener, so it calls it too.
            trackselectiondialoghelper.showDialog(getActivity(), player.getCurrentTrackSelections(), trackInfo).setOnDismissListener(dialoginterface -> {
                trackselectiondialoghelper.onDismiss(dialoginterface);
                onTrackSelectionDismissed(dialoginterface);
            });
            player.setPlayWhenReady(false);
            simpleExoPlayerView.hideController();
            mobileDataMonitor.setPlaying(false);
        }
    }

    private void styleSubtitles(SubtitleView subtitleview) {
        // Light grey text, a dark grey edge colour, and a black window at alpha 48 of 255 (about
        // 19% opaque). The background argument is 0, fully transparent.
        int textColor = Color.argb(255, 218, 218, 218);
        int edgeColor = Color.argb(255, 43, 43, 43);
        int windowColor = Color.argb(48, 0, 0, 0);
        subtitleview.setStyle(new com.google.android.exoplayer2.text.CaptionStyleCompat(textColor, 0, windowColor, 1, edgeColor, Typeface.DEFAULT));
    }

    public void addCastListeners() {
        // sessionManager is set only in clearView, so without that call no cast listeners are
        // registered. Any exception during registration is swallowed, which can leave one listener
        // added and the other not.
        if (sessionManager != null)
            try {
                sessionManager.addSessionManagerListener(castSessionListener);
                castContext.addCastStateListener(castStateListener);
            }
            catch(Exception ignored) { }
    }

    @Override
    public void clearView() {
        if (getContext() != null) {
            // The state listener created below is not registered here; addCastListeners registers
            // it later, and onPause removes it.
            castContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance(getContext());
            com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(getContext().getApplicationContext(), mMediaRouteButton);
            mMediaRouteButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(getContext(), AppResources.Drawable2.mr_button_dark));
            // Sets the starting visibility from the current cast state, so the button is correct
            // before any state callback arrives.
            mMediaRouteButton.setVisibility(castContext.getCastState() == 1 ? View.GONE : View.VISIBLE);
            castStateListener = new com.google.android.gms.cast.framework.CastStateListener() {

                @Override
                public void onCastStateChanged(int state) {
                    onCastStateChanged(state);
                }
            };
            // getSharedInstance returns the same shared context held in castContext, so
            // sessionManager belongs to that context.
            sessionManager = com.google.android.gms.cast.framework.CastContext.getSharedInstance(getContext()).getSessionManager();
        }
    }

    @Override
    public PlaybackSession getParams() {
        return playbackController.getParams();
    }

    public MediaInfo2 getMetadata() {
        return playbackController.getMetadata();
    }

    public PlayerBuilder getPlaybackSetup() {
        return playbackController.getPlayerBuilder();
    }

    public long getDurationMs() {
        if (simpleExoPlayerView == null || simpleExoPlayerView.getPlayer() == null)
            return -1L;
        return simpleExoPlayerView.getPlayer().getCurrentPosition();
    }

    @Override
    public SimpleExoPlayer getPlayerObject() {
        return player;
    }

    @Override
    public PlayerState getState() {
        return playbackController.getState();
    }

    @Override
    public void hideBuffering() {
        // Reverses every step of showBuffering: the controller hides on touch again, play/pause
        // returns, the buttons are re-enabled and the rewind label is back at full opacity.
        simpleExoPlayerView.setControllerHideOnTouch(true);
        playPauseContainer.setVisibility(View.VISIBLE);
        ViewUtils.enable(mMediaRouteButton);
        ViewUtils.enable(changeAudio);
        ViewUtils.enable(episodeList);
        rewindButton.setClickable(true);
        buttonRew.setAlpha(1.0F);
    }

    @Override
    public void hideSpinner() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void initialize(PlayerBuilder playerbuilder, PlaybackSession playbacksession, final MediaInfo2 media) {
        try {
            // The no-argument Handler binds to the calling thread's Looper, so initialize must run
            // on a thread that has one, usually the main thread. Every call replaces the handler
            // and the runnable.
            handler = new Handler();
            positionUpdater = new PositionUpdater();
            // buildPlayer receives whatever playbackTracker holds at this moment;
            // updateControls(media, state) is what creates it.
            player = playerbuilder.buildPlayer(getContext(), playbackTracker, playbacksession.isLive() ? "L3" : null);
            player.addListener(new ExoPlayer.EventListener() {

                @Override
                public void onPositionDiscontinuity() {}

                @Override
                public void onPlayerError(ExoPlaybackException exoplaybackexception) {}

                @Override
                public void onTracksChanged(TrackGroupArray trackgroup, TrackSelectionArray trackselectionarray) {
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackparameters) {
                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object obj) {
                }

                @Override
                public void onLoadingChanged(boolean flag) {
                }

                @Override
                public void onPlayerStateChanged(boolean flag, int state) {
                }
            });
            styleSubtitles(simpleExoPlayerView.getSubtitleView());
            simpleExoPlayerView.setPlayer(player);
            simpleExoPlayerView.setControllerVisibilityListener(visibility -> onControlsVisibilityChanged(visibility));
            // The session's duration value becomes the rewind step. For example, 10 gives a 10000
            // ms increment and the label "10".
            int rewindSeconds = playbacksession.getDuration();
            int rewindMs = (int)TimeUnit.SECONDS.toMillis(rewindSeconds);
            simpleExoPlayerView.setRewindIncrementMs(rewindMs);
            buttonRew.setText(String.valueOf(rewindSeconds));
            buttonRew.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onRewindCountClick(media, view);
                }
            });
            rewindButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onRewindClick(media, view);
                }
            });
            playButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onPlayClick(media, view);
                }
            });
            pauseButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onPauseClick(media, view);
                }
            });
            // Only the first initialize actually starts the loop. Later calls, such as from
            // restorePlayback, leave the running chain in place, and that chain picks up the new
            // handler and runnable.
            startPositionUpdates();
            // Hiding the controller reports the same onSizeFixed as the play button, and showing
            // it reports the same onSizeReset as the pause button.
            simpleExoPlayerView.setMediaControllerListener(new SkyPlaybackControlView.ControllerListener() {

                @Override
                public void onHide() {
                    Log.d("SKYPLAYER", "play");
                    callbacks.onSizeFixed(media, (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent());
                }

                @Override
                public void onShow() {
                    Log.d("SKYPLAYER", "pause");
                    callbacks.onSizeReset(media, (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent());
                }
            });
        }
        catch(com.google.android.exoplayer2.drm.UnsupportedDrmException rendererException) {
            listener.onRendererError(rendererException);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ViewportListener)
            callbacks = (ViewportListener)context;
    }

    @OnClick
    public void onBackButtonClick() {
        // Ends the whole host activity rather than popping this fragment.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick
    public void onChangeAudio() {
        // Opens the dialog first, which pauses playback when tracks are mapped, then reports
        // onSizeScaledReset with the controller's current seconds.
        showTrackSelection(playbackController.getPlayerBuilder());
        callbacks.onSizeScaledReset(playbackController.getMetadata(), (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent(), playbackController.getCurrentSeconds());
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, @Nullable Bundle bundle) {
        View view = layoutinflater.inflate(AppResources.Layout.view_skyplayer, viewgroup, false);
        ButterKnife.bind(this, view);
        // A new controller is created on every view creation and replaces any earlier one.
        playbackController = new DefaultPlayerController(this);
        // Both keys must be present; the media info is handed over first and the session second.
        if (getArguments() != null && getArguments().containsKey("sky_extra_params") && getArguments().containsKey("SKY_PLAY_MOVIE_PARAM")) {
            playbackController.setMediaData(getArguments().getSerializable("SKY_PLAY_MOVIE_PARAM"));
            playbackController.setMediaData(getArguments().getSerializable("sky_extra_params"));
        }
        // This focus request registers the listener that pauses on any focus change.
        if (getActivity() != null) {
            AudioManager audiomanager = (AudioManager)getActivity().getSystemService("audio");
            if (audiomanager != null)
                audiomanager.requestAudioFocus(new android.media.AudioManager.OnAudioFocusChangeListener() {

                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        SkyPlayer.this.onAudioFocusChange(focusChange);
                    }
                }, 3, 1);
        }
        // Runs after the arguments are handed over, so the controller starts with the media and
        // session data.
        playbackController.startPlayback(getContext());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks cover a fragment destroyed before initialize or updateControls(media, state)
        // ever ran.
        if (player != null)
            player.release();
        if (playbackTracker != null)
            playbackTracker.stopHeartbeat();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without releasing, so the same player can resume later.
        pausePlayer();
        // The only host report here that checks for nulls, because onPause can run before setup
        // has finished.
        if (callbacks != null && playbackController != null && player != null)
            callbacks.onSizeFixedScaled(playbackController.getMetadata(), (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent(), playbackController.getCurrentSeconds());
        // Undoes addCastListeners, which onResume runs, so listeners do not pile up across resume
        // cycles.
        if (castContext != null)
            castContext.removeCastStateListener(castStateListener);
        if (sessionManager != null)
            sessionManager.removeSessionManagerListener(castSessionListener);
    }

    @Override
    public void updateControls(PlayerEventCallback.PlaybackState playbackstate, MediaInfo2 mediainfo2) {
        switch(playbackstate) {
            case BUFFERING: 
                // Buffering is reported only once the duration is not negative, which skips the
                // state before the duration is known.
                if (player.getDuration() >= 0L)
                    callbacks.onSizeCleared(mediainfo2, (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent());
                break;

            case READY: 
                // readyNotified is never reset, so onSizeAnimated fires once per fragment
                // instance. Later re-buffering still reports onSizeCleared each time.
                if (!readyNotified) {
                    callbacks.onSizeAnimated(mediainfo2, (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent());
                    readyNotified = true;
                }
                break;

            default: 
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and pairs with the removal in onPause.
        addCastListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh monitor is made on each start and unsubscribed in onStop. Between those calls,
        // resetView and the track dialog can update it.
        mobileDataMonitor = new MobileDataMonitor(getActivity());
        mobileDataMonitor.setVisibilityListener(flag -> setControlsHideOnTouch(flag));
        // Dismissing the monitor's prompt reports the current playback state through
        // reportPlaybackState.
        mobileDataMonitor.setDismissListener(() -> reportPlaybackState());
    }

    @Override
    public void onStop() {
        super.onStop();
        mobileDataMonitor.unsubscribe();
    }

    @Override
    public void pausePlayback() {
        if (player != null)
            player.release();
    }

    public void pausePlayer() {
        // Keeps the player and its buffers, unlike release, so playback can resume from the same
        // position.
        if (player != null)
            player.setPlayWhenReady(false);
    }

    @Override
    public void prepareView() {
        if (getActivity() != null) {
            View view = getActivity().getWindow().getDecorView();
            if (android.os.Build.VERSION.SDK_INT >= 19) {
                view.setSystemUiVisibility(5894);
            } else {
                view.setSystemUiVisibility(1798);
            }
        }
    }

    @Override
    public void releasePlayer() {
        // Rebuilds the player through restorePlayback.
        restorePlayback();
    }

    private void reportPlaybackState() {
        // Unlike most reports, this one adds the controller's current seconds as a fifth argument.
        callbacks.onSizeScaled(playbackController.getMetadata(), (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()), getProgressPercent(), playbackController.getCurrentSeconds());
    }

    @Override
    public void resetView() {
        if (mobileDataMonitor != null) {
            // Counts as playing only when the controls are hidden. For example, playing with the
            // controller shown sets false.
            boolean playingWithHiddenControls = playbackController.isPlaying() && !simpleExoPlayerView.isControllerVisible();
            mobileDataMonitor.setPlaying(playingWithHiddenControls);
        }
    }

    public void restorePlayback() {
        // The cast applies before the division, so 95700 ms becomes 95 seconds. The value is
        // written into the session object that initialize receives next.
        playbackController.getParams().setPosition((int)getPlayerObject().getCurrentPosition() / 1000);
        // Sets playWhenReady on the current player before initialize replaces the player field
        // with a newly built one.
        player.setPlayWhenReady(true);
        initialize(playbackController.getPlayerBuilder(), playbackController.getParams(), playbackController.getMetadata());
    }

    public void setCastSessionListener(SessionManagerListener<Session> m) {
        castSessionListener = m;
    }

    public void setListener(PlayerEventCallback playereventcallback) {
        listener = playereventcallback;
    }

    public void setRemainingTime(String s) {
        // Called from the tracker callback's onProgress with the formatted remaining time.
        remainingTime.setText(s);
    }

    @Override
    public void setState(PlayerState playerstate) {
        playbackController.setState(playerstate);
    }

    @Override
    public void setupMedia(MediaInfo2 mediainfo2) {
        changeAudio.setVisibility(View.GONE);
    }

    @Override
    public void updateControls(final MediaInfo2 media, PlayerState state) {
        // Each call replaces the tracker. The player built by initialize keeps the tracker that
        // existed when buildPlayer ran.
        playbackTracker = new HeartbeatPlayerListener(this);
        playbackTracker.setListener(new PlayerEventCallback() {

            @Override
            public void onStatusChanged(int status) {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onStatusChanged(status);
            }

            @Override
            public void onLoadingStarted() {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onLoadingStarted();
            }

            @Override
            public void onPlaybackStateChanged(boolean playWhenReady, PlayerEventCallback.PlaybackState playbackState) {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onPlaybackStateChanged(playWhenReady, playbackState);
                // Runs after the listener has been notified, and whether or not a listener is set,
                // so the controller always follows the player's state.
                SkyPlayer.this.playbackController.play(SkyPlayer.this.getActivity(), playWhenReady, playbackState);
            }

            @Override
            public void onPlayerError(Exception exception) {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onPlayerError(exception);
                // The error callbacks follow one pattern: the optional listener first, then a
                // named report to the host with the current timing. This one requires player to
                // exist when the error arrives.
                SkyPlayer.this.callbacks.onNamedSizeChanged("erro-desconhecido", media, (int)TimeUnit.MILLISECONDS.toSeconds(SkyPlayer.this.player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(SkyPlayer.this.player.getCurrentPosition()), SkyPlayer.this.getProgressPercent());
            }

            @Override
            public void onDrmSessionError(Exception exception) {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onDrmSessionError(exception);
                SkyPlayer.this.callbacks.onNamedSizeChanged("erro-drm", media, (int)TimeUnit.MILLISECONDS.toSeconds(SkyPlayer.this.player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(SkyPlayer.this.player.getCurrentPosition()), SkyPlayer.this.getProgressPercent());
            }

            @Override
            public void onRendererError(Exception exception) {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onRendererError(exception);
                SkyPlayer.this.callbacks.onNamedSizeChanged("erro-aparelho-nao-suportado", media, (int)TimeUnit.MILLISECONDS.toSeconds(SkyPlayer.this.player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(SkyPlayer.this.player.getCurrentPosition()), SkyPlayer.this.getProgressPercent());
            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onProgress(long position, long duration) {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onProgress(position, duration);
                // For example, remaining 3725000 ms gives hours 1, minutes 62 - 60 = 2 and seconds
                // 3725 - 3720 = 5, so "01:02:05". With 125000 ms the result is "00:02:05", which
                // the replacement turns into "02:05".
                long remaining = duration - position;
                // hh:mm:ss, with a leading zero hour part dropped
                String formatted = String.format("%02d:%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toHours(remaining)),
                        Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(remaining) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remaining))),
                        Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(remaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remaining)))).replaceAll("^00:", "");
                SkyPlayer.this.setRemainingTime(formatted);
            }

            @Override
            public void onLoadingFinished() {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onLoadingFinished();
            }

            @Override
            public void onSeekStarted() {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onSeekStarted();
            }

            @Override
            public void onSeekFinished() {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onSeekFinished();
            }

            @Override
            public void onPlaybackEnded() {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onPlaybackEnded();
            }

            @Override
            public void onMediaMergeError(Exception exception) {
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onMediaMergeError(exception);
                SkyPlayer.this.callbacks.onNamedSizeChanged("erro-merge-midia", media, (int)TimeUnit.MILLISECONDS.toSeconds(SkyPlayer.this.player.getDuration()), (int)TimeUnit.MILLISECONDS.toSeconds(SkyPlayer.this.player.getCurrentPosition()), SkyPlayer.this.getProgressPercent());
            }

            @Override
            public void onNonFatalError(Exception exception) {
                // Non-fatal errors go only to the optional listener and are never reported to the
                // host.
                if (SkyPlayer.this.listener != null)
                    SkyPlayer.this.listener.onNonFatalError(exception);
            }
        });
    }

    @Override
    public void showBuffering() {
        // Hides play/pause and keeps the controller from hiding on touch, so the buffering state
        // stays visible. The cast, audio and episode controls are disabled, and the rewind label
        // is dimmed to 40%.
        playPauseContainer.setVisibility(View.GONE);
        simpleExoPlayerView.setControllerHideOnTouch(false);
        ViewUtils.disable(mMediaRouteButton);
        ViewUtils.disable(changeAudio);
        ViewUtils.disable(episodeList);
        rewindButton.setClickable(false);
        buttonRew.setAlpha(0.4F);
    }

    @Override
    public void showError(Exception exception) {
        // Null exceptions are dropped here, whereas showUnsupported passes null on purpose.
        if (listener != null && exception != null)
            listener.onPlayerError(exception);
    }

    @Override
    public void showMetadata(MediaInfo2 mediainfo2) {
        mMediaName.setText(mediainfo2.getPosterUrl());
    }

    @Override
    public void showSpinner() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnsupported() {
        if (listener != null)
            listener.onRendererError(null);
    }

    public void startPositionUpdates() {
        // The first run reports immediately on the calling thread; every later report comes from
        // the handler every 500 ms. The flag is never cleared, so this starts only once per
        // fragment instance.
        if (!positionUpdateStarted) {
            positionUpdater.run();
            positionUpdateStarted = true;
        }
    }

    @BindView(AppResources.id.button_rew)
    Button buttonRew;
    @BindView(AppResources.id.img_change_audio)
    View changeAudio;
    private com.google.android.gms.cast.framework.CastContext castContext;
    private com.google.android.gms.cast.framework.CastStateListener castStateListener;
    private SessionManagerListener<Session> castSessionListener;
    /**
     * The host activity, set in onAttach; it receives the timing reports.
     */
    private ViewportListener callbacks;
    @BindView(AppResources.id.img_episode_list)
    View episodeList;
    private Handler handler;
    /**
     * Optional external event sink set through setListener. The tracker callback checks it for
     * null before every forward.
     */
    private PlayerEventCallback listener;
    @BindView(AppResources.id.tv_mediadesc)
    TextView mMediaDesc;
    @BindView(AppResources.id.tv_medianame)
    TextView mMediaName;
    @BindView(AppResources.id.media_route_button)
    MediaRouteButton mMediaRouteButton;
    private MobileDataMonitor mobileDataMonitor;
    @BindView(AppResources.id.exo_pause)
    View pauseButton;
    @BindView(AppResources.id.exo_play)
    View playButton;
    private PlayerController playbackController;
    private HeartbeatPlayerListener playbackTracker;
    @BindView(AppResources.id.play_pause_container)
    View playPauseContainer;
    private SimpleExoPlayer player;
    private Runnable positionUpdater;
    /**
     * Set by the first startPositionUpdates so later initialize calls do not start a second
     * position chain.
     */
    private boolean positionUpdateStarted;
    @BindView(AppResources.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Limits the READY report in updateControls to once per fragment instance.
     */
    private boolean readyNotified;
    @BindView(AppResources.id.remainingTime)
    TextView remainingTime;
    @BindView(AppResources.id.exo_rew)
    View rewindButton;
    private SessionManager sessionManager;
    @BindView(AppResources.id.simple_exoplayer_view)
    SkySimpleExoPlayerView simpleExoPlayerView;
}
