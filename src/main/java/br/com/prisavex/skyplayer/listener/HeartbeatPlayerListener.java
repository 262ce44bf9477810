package br.com.prisavex.skyplayer.listener;

import android.util.Log;

import br.com.prisavex.skyplayer.model.StreamRequest;
import br.com.prisavex.skyplayer.player.PlayerView;
import br.com.prisavex.skyplayer.player.SkyPlayer;
import br.com.prisavex.skyplayer.util.HttpRequest;

import com.google.android.exoplayer2.e_2;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.g.q;
import com.google.android.exoplayer2.i.g_2;
import com.google.android.exoplayer2.o;
import com.google.android.exoplayer2.u;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Relays player events to an optional PlayerEventCallback, keeps the view's state in step, and
 * posts a heartbeat every 10 s while enabled.
 */
public final class HeartbeatPlayerListener implements com.google.android.exoplayer2.c.a_2.a_3, f_2.a_2 {

    private static final String TAG = "a";

    private PlayerView player;
    private StreamRequest heartbeatBody;
    private Timer heartbeatTimer;
    private PlayerEventCallback listener;
    public void setListener(PlayerEventCallback l) {
        listener = l;
    }
    private boolean heartbeatEnabled;
    private boolean mFirstAttempt;

    public HeartbeatPlayerListener(PlayerView player) {
        this.player = player;
        // One random UUID per listener, reused by every heartbeat sent.
        heartbeatBody = new StreamRequest(this.player.getParams(),UUID.randomUUID());
        heartbeatEnabled = player.getParams().isHeartbeatEnabled();
        mFirstAttempt = true;
    }

    /**
     * Runs on every state change. On state 4 with no timer running, one is created and then
     * cancelled at once.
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

        // Only one timer at a time; stopHeartbeat nulls it so a later call can create a new one.
        if (heartbeatTimer != null) {
            return;
        }

        heartbeatTimer = new Timer();
        // First beat runs at once, then every 10000 ms at a fixed rate on the Timer thread.
        heartbeatTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                // Skips this beat without stopping the timer until the player object and k() are
                // both available.
                if (player.getPlayerObject() == null || player.getPlayerObject().k() == null) {
                    return;
                }

                // Any failure is printed and swallowed, so the timer keeps firing and the next
                // beat comes 10 s later.
                try {
                    heartbeatBody.setBitrate((long)player.getPlayerObject().k().b);
                    heartbeatBody.setStartPosition(player.getPlayerObject().i());
                    // States other than Paused and Playing are reported with Playing's code.
                    boolean isEnabled = Arrays.asList(SkyPlayer.PlayerState.Paused,SkyPlayer.PlayerState.Playing).contains(player.getState());
                    heartbeatBody.setPlayState(isEnabled ? player.getState().getCode() : SkyPlayer.PlayerState.Playing.getCode());

                    boolean isLive = player.getParams().isLive();
                    int mediaId = player.getParams().getMediaId();
                    // Live streams send the id as liveId and post to BeatLive; others send mediaId
                    // and post to Beat.
                    if (isLive) {
                        heartbeatBody.setLiveId(mediaId);
                    } else {
                        heartbeatBody.setMediaId(mediaId);
                    }

                    String baseUrl = "https://api.player.example/";
                    String configUrl = isLive ? baseUrl + "RetailerStore/HeartbeatService.svc/BeatLive" : baseUrl + "RetailerStore/HeartbeatService.svc/Beat";

                    // Account 12 with profile 3 gives "12-3".
                    heartbeatBody.setUserId(player.getParams().getAccountId() + "-" + player.getParams().getProfileId());

                    com.google.c.f_2 gson = new com.google.c.f_2();
                    String requestString = gson.a(heartbeatBody);


                    // Blocking request on the Timer thread; the status code is only logged.
                    int r = HttpRequest.charsetOrDefault(configUrl)
                                .header("Content-Type", "application/json")
                                .send(requestString)
                                .code();

                    Log.d(TAG, "run: " + requestString);
                    Log.d(TAG, "status: " + r);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 10000);
    }

    /**
     * Safe to call repeatedly; a later start creates a fresh timer.
     */
    public void stopHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    @Override
    public void a(u timeline, Object manifest) {
        Log.d(TAG, "onTimelineChanged: ");
        if (listener != null) {
            listener.onTimelineChanged(timeline.c());
        }
    }

    public void onProgress(long currentPos, long duration) {
        if (listener != null) {
            listener.onProgress(currentPos, duration);
        }
    }

    @Override
    public void a(q trackGroups, g_2 trackSelections) {
        Log.d(TAG, "onTracksChanged: ");
        if (listener != null) {
            listener.onTracksChanged();
        }
    }

    @Override
    public void a(boolean isLoading) {
        Log.d(TAG, String.format("onLoadingChanged: %s", isLoading ? "True" : "False"));
        if (listener != null) {
            listener.onTracksChanged();
        }
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        Log.d(TAG, String.format("onPlayerStateChanged: %s", playWhenReady ? "True" : "False"));
        Log.d(TAG, "onPlayerStateChanged: " + playbackState);
        // Provisional state; updateState overwrites it for states 1 to 4.
        player.setState(playWhenReady ? SkyPlayer.PlayerState.Playing : SkyPlayer.PlayerState.Paused);
        handleStateChange(playbackState);
        updateState(playWhenReady, playbackState);
        if (listener != null) {
            // Numbers outside 1 to 4 are reported as IDLE.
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
    public void a(e_2 error) {
        Log.d(TAG, "onPlayerError: " + error.getMessage());

        Exception e = null;

        // type 1: renderer error, type 0: source error
        if (error.type == 1) {
            e = error.b();

            // Only the first type-1 error pauses and releases the player, with no callback. Later
            // ones fall through to the checks below.
            if(mFirstAttempt) {
                mFirstAttempt = false;
                player.pausePlayback();
                player.releasePlayer();

                return;
            }

        } else if (error.type == 0) {
            e = error.a();
        }

        // For this cause the player is released and the callback is not told.
        if (e instanceof com.google.android.exoplayer2.g.b_2) {
            player.pausePlayback();
            player.releasePlayer();

            return;
        }

        if (listener != null) {
            listener.onPlayerError(error);
        }
    }

    @Override
    public void a() {
        Log.d(TAG, "onPositionDiscontinuity: ");
        if (listener != null) {
            listener.onPositionDiscontinuity();
        }
    }

    @Override
    public void a(o parameters) {
        Log.d(TAG, "onPlaybackParametersChanged: ");
    }

    @Override
    public void c() {
        Log.d(TAG, "onPlaybackParametersChanged: ");
        if (listener != null) {
            listener.onPlaybackParametersChanged();
        }
    }

    @Override
    public void a(Exception e) {
        Log.d(TAG, "onDrmSessionManagerError: " + e.getMessage());
        if (listener != null) {
            listener.onDrmSessionError(e);
        }
    }

    @Override
    public void d() {
        Log.d(TAG, "onDrmKeysRestored: ");
        if (listener != null) {
            listener.onDrmKeysRestored();
        }
    }

    @Override
    public void e() {
        Log.d(TAG, "onDrmKeysRemoved: ");
        if (listener != null) {
            listener.onDrmKeysRemoved();
        }
    }

    private void updateState(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 1: player.setState(SkyPlayer.PlayerState.Stopped); break;
            case 2: player.setState(SkyPlayer.PlayerState.Buffering); break;
            case 3: player.setState(playWhenReady ? SkyPlayer.PlayerState.Playing : SkyPlayer.PlayerState.Paused); break;
            case 4: player.setState(SkyPlayer.PlayerState.Stopped); break;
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
