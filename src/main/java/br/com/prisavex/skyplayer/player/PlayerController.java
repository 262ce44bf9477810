/*
 * Contract between the player UI and its playback logic: loading session and media data, starting
 * playback, applying state changes and exposing the builder, the data and the elapsed time.
 * DefaultPlayerController implements it.
 */
package br.com.prisavex.skyplayer.player;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;

import br.com.prisavex.skyplayer.listener.PlayerEventCallback.PlaybackState;
import br.com.prisavex.skyplayer.model.PlaybackSession;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

public interface PlayerController {

    void startPlayback(Context context);
    void play(Activity activity, boolean isPlayingADS, PlaybackState stateString);

    void setState(SkyPlayer.PlayerState state);
    void setMediaData(Serializable mediaData);

    boolean isPlaying();
    PlayerBuilder getPlayerBuilder();
    PlaybackSession getParams();
    MediaInfo2 getMetadata();
    SkyPlayer.PlayerState getState();
    float getCurrentSeconds();
}
