/*
 * Request body for Gson, whose fields are written under the short JSON keys given in
 * @SerializedName. The constructor copies the user, media and device ids from a PlaybackSession
 * and fills in the session id, resource id and platform name. The remaining fields start at zero
 * until their setters run.
 */
package br.com.prisavex.skyplayer.model;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class StreamRequest {

    @SerializedName("liveid")
    private int liveId;
    @SerializedName("spos")
    private long startPosition;
    @SerializedName("bitr")
    private long bitrate;
    @SerializedName("psta")
    private int playState;
    @SerializedName("uid")
    private String userId;
    @SerializedName("mediaid")
    private int mediaId;
    @SerializedName("did")
    private String deviceId;
    /**
     * Gson writes the UUID in its standard string form.
     */
    @SerializedName("scid")
    private UUID sessionId;
    @SerializedName("rid")
    private int resourceId;
    @SerializedName("pn")
    private String platformName;

    public StreamRequest(PlaybackSession playbackSession, UUID sessionId) {
        this.userId = playbackSession.getUserId();
        this.mediaId = playbackSession.getMediaId();
        this.deviceId = playbackSession.getDeviceId();
        this.sessionId = sessionId;
        // Fixed at 88, whatever the session's resourceId holds.
        this.resourceId = 88;
        // With release "13" and model "M1", this gives "Android-13-M1".
        this.platformName = String.format("Android-%s-%s", Build.VERSION.RELEASE, Build.MODEL);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public void setBitrate(long bitrate) {
        this.bitrate = bitrate;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }
}
