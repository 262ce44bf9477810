/*
 * Receives ExoPlayer and DRM session events for one PlayerView, keeps the view's play state in
 * step with them and forwards each to an optional PlayerEventCallback. While playback is online,
 * any player state change starts a timer that posts a JSON heartbeat every ten seconds, carrying
 * the current bitrate, position, play state, media or live id and user id. Playback ending or a
 * call to stopHeartbeat cancels that timer. The heartbeat body is one StreamRequest reused across
 * ticks and filled in on the timer's thread. Player errors are screened first: a first renderer
 * error or a fallen-behind live window releases the player instead of being reported.
 */
package br.com.prisavex.skyplayer.listener;

import android.util.Log;

import br.com.prisavex.skyplayer.model.StreamRequest;
import br.com.prisavex.skyplayer.player.PlayerView;
import br.com.prisavex.skyplayer.player.SkyPlayer;
import br.com.prisavex.skyplayer.util.HttpRequest;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public final class HeartbeatPlayerListener implements com.google.android.exoplayer2.drm.DefaultDrmSessionManager.EventListener, ExoPlayer.EventListener {

    private static final String TAG = "a";

    private PlayerView player;
    /**
     * Built once per listener with a fresh random UUID and reused by every heartbeat tick, which
     * overwrites its fields before serializing it.
     */
    private StreamRequest heartbeatBody;
    /**
     * Non-null exactly while a heartbeat schedule is active; startHeartbeat uses it as the guard
     * against creating a second timer.
     */
    private Timer heartbeatTimer;
    /**
     * When null, events are still logged and still update the player state, but nothing is
     * forwarded.
     */
    private PlayerEventCallback listener;
    public void setListener(PlayerEventCallback l) {
        listener = l;
    }
    private boolean heartbeatEnabled;
    /**
     * Cleared by the first renderer error, so only that one is swallowed; later renderer errors
     * reach the callback.
     */
    private boolean mFirstAttempt;

    /**
     * Reads player.getParams() at once, so the params must already be set when the listener is
     * constructed.
     */
    public HeartbeatPlayerListener(PlayerView player) {
        this.player = player;
        heartbeatBody = new StreamRequest(this.player.getParams(),UUID.randomUUID());
        // Downloaded (offline) playback has no server session to beat to.
        heartbeatEnabled = !player.getParams().isOffline();
        mFirstAttempt = true;
    }

    /**
     * Runs on every state report; startHeartbeat returns early when a timer exists, so repeated
     * calls keep a single schedule. For code 4 the schedule is started if needed and then
     * cancelled within the same call.
     */
    private void handleStateChange(int playbackState) {
        if (heartbeatEnabled) {
            startHeartbeat();
        }
        // 4: playback ended
        if (playbackState == 4) {
            stopHeartbeat();
        }
    }

    private void startHeartbeat() {
        if (player.getParams() == null || !heartbeatEnabled ) {
            return;
        }

        if (heartbeatTimer != null) {
            return;
        }

        // Fixed-rate schedule: the first tick runs at once, then one every 10000 ms, on the
        // Timer's own background thread.
        heartbeatTimer = new Timer();
        heartbeatTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                // Until a video format is known there is no bitrate to report, so this tick is
                // skipped while the timer keeps running.
                if (player.getPlayerObject() == null || player.getPlayerObject().getVideoFormat() == null) {
                    return;
                }

                try {
                    heartbeatBody.setBitrate((long)player.getPlayerObject().getVideoFormat().bitrate);
                    heartbeatBody.setStartPosition(player.getPlayerObject().getCurrentPosition());
                    // Only Paused and Playing are reported as they are; any other state, such as
                    // Buffering or Stopped, is sent as Playing.
                    boolean isEnabled = Arrays.asList(SkyPlayer.PlayerState.Paused,SkyPlayer.PlayerState.Playing).contains(player.getState());
                    heartbeatBody.setPlayState(isEnabled ? player.getState().getCode() : SkyPlayer.PlayerState.Playing.getCode());

                    boolean isLive = player.getParams().isLive();
                    int mediaId = player.getParams().getMediaId();
                    // Live streams fill liveId and post to BeatLive, everything else fills mediaId
                    // and posts to Beat, both using the same mediaId value.
                    if (isLive) {
                        heartbeatBody.setLiveId(mediaId);
                    } else {
                        heartbeatBody.setMediaId(mediaId);
                    }

                    // The system property selfcare.api.url overrides the base address; player/ is
                    // appended in either case.
                    String baseUrl = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "player/";
                    String configUrl = isLive ? baseUrl + "RetailerStore/HeartbeatService.svc/BeatLive" : baseUrl + "RetailerStore/HeartbeatService.svc/Beat";

                                heartbeatBody.setUserId(player.getParams().getUserId());

                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    String requestString = gson.toJson(heartbeatBody);


                    // Sends the JSON body with a JSON content type and reads back only the status
                    // code, which is used just for logging.
                    int r = HttpRequest.charsetOrDefault(configUrl)
                                .header("Content-Type", "application/json")
                                .send(requestString)
                                .code();

                    Log.d(TAG, "run: " + requestString);
                    Log.d(TAG, "status: " + r);

                } catch (Exception e) {
                    // Any failure in one tick is caught here, so the Timer thread survives and the
                    // next tick still runs on schedule.
                    e.printStackTrace();
                }
            }
        }, 0, 10000);
    }

    /**
     * Cancelling and then clearing the field lets a later state change start a fresh Timer, since
     * a cancelled Timer cannot take new tasks.
     */
    public void stopHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        Log.d(TAG, "onTimelineChanged: ");
        if (listener != null) {
            // Only the window count is passed on, not the Timeline itself.
            listener.onTimelineChanged(timeline.getWindowCount());
        }
    }

    /**
     * Not part of either listener interface; the position and duration are forwarded exactly as
     * given.
     */
    public void onProgress(long currentPos, long duration) {
        if (listener != null) {
            listener.onProgress(currentPos, duration);
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.d(TAG, "onTracksChanged: ");
        if (listener != null) {
            listener.onTracksChanged();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, String.format("onLoadingChanged: %s", isLoading ? "True" : "False"));
        if (listener != null) {
            listener.onTracksChanged();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, String.format("onPlayerStateChanged: %s", playWhenReady ? "True" : "False"));
        Log.d(TAG, "onPlayerStateChanged: " + playbackState);
        // The state set here is provisional: updateState below overwrites it for codes 1 to 4.
        // Example: playWhenReady true with code 2 ends as Buffering, and the callback receives
        // BUFFERING.
        player.setState(playWhenReady ? SkyPlayer.PlayerState.Playing : SkyPlayer.PlayerState.Paused);
        handleStateChange(playbackState);
        updateState(playWhenReady, playbackState);
        if (listener != null) {
            // Codes outside 1 to 4 keep this IDLE default.
            PlayerEventCallback.PlaybackState state = PlayerEventCallback.PlaybackState.IDLE;
            switch (playbackState) {
                case 1: state = PlayerEventCallback.PlaybackState.IDLE; break;
                case 2: state = PlayerEventCallback.PlaybackState.BUFFERING; break;
                case 3: state = PlayerEventCallback.PlaybackState.READY; break;
                case 4: state = PlayerEventCallback.PlaybackState.ENDED; break;
            }
            listener.onPlaybackStateChanged(playWhenReady, state);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.d(TAG, "onPlayerError: " + error.getMessage());

        Exception e = null;

        // type 1: renderer error, type 0: source error
        if (error.type == 1) {
            e = error.getRendererException();

            // The first renderer error pauses and releases the player and is not reported;
            // mFirstAttempt then stays false for the rest of this listener's life.
            if(mFirstAttempt) {
                mFirstAttempt = false;
                player.pausePlayback();
                player.releasePlayer();

                return;
            }

        } else if (error.type == 0) {
            e = error.getSourceException();
        }

        // A source error of this type means playback fell behind the live window; the player is
        // released and the error is not passed on.
        if (e instanceof com.google.android.exoplayer2.source.BehindLiveWindowException) {
            player.pausePlayback();
            player.releasePlayer();

            return;
        }

        if (listener != null) {
            // The original ExoPlaybackException is forwarded, not the extracted cause e.
            listener.onPlayerError(error);
        }
    }

    @Override
    public void onPositionDiscontinuity() {
        Log.d(TAG, "onPositionDiscontinuity: ");
        if (listener != null) {
            listener.onPositionDiscontinuity();
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Log.d(TAG, "onPlaybackParametersChanged: ");
    }

    @Override
    public void onDrmKeysLoaded() {
        Log.d(TAG, "onPlaybackParametersChanged: ");
        if (listener != null) {
            listener.onPlaybackParametersChanged();
        }
    }

    @Override
    public void onDrmSessionManagerError(Exception e) {
        Log.d(TAG, "onDrmSessionManagerError: " + e.getMessage());
        if (listener != null) {
            listener.onDrmSessionError(e);
        }
    }

    @Override
    public void onDrmKeysRestored() {
        Log.d(TAG, "onDrmKeysRestored: ");
        if (listener != null) {
            listener.onDrmKeysRestored();
        }
    }

    @Override
    public void onDrmKeysRemoved() {
        Log.d(TAG, "onDrmKeysRemoved: ");
        if (listener != null) {
            listener.onDrmKeysRemoved();
        }
    }

    /**
     * Codes 1 and 4 both map to Stopped, 2 to Buffering, and 3 to Playing or Paused depending on
     * playWhenReady; any other code leaves the state unchanged.
     */
    private void updateState(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 1: player.setState(SkyPlayer.PlayerState.Stopped); break;
            case 2: player.setState(SkyPlayer.PlayerState.Buffering); break;
            case 3: player.setState(playWhenReady ? SkyPlayer.PlayerState.Playing : SkyPlayer.PlayerState.Paused); break;
            case 4: player.setState(SkyPlayer.PlayerState.Stopped); break;
        }
    }

    /**
     * A media source that could not be built or merged.
     */
    public void onError(Exception e) {
        if (listener != null) {
            listener.onMediaMergeError(e);
        }
    }

    /**
     * Subtitles left out; playback goes on without them.
     */
    public void onSubtitleError(Exception e) {
        if (listener != null) {
            listener.onNonFatalError(e);
        }
    }

    public void onAudioError(Exception audioAndText) {
        if (listener != null){
            listener.onDecoderError(audioAndText);
        }
    }

    public void onVideoError(Exception videoError) {
        if (listener != null){
            listener.onCryptoError(videoError);
        }
    }

}
