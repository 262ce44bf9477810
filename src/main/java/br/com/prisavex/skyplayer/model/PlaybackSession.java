/*
 * Serializable holder for one playback's identifiers, stream and DRM licence addresses, position
 * and flags. Most fields are set only by a constructor and read through getters. Position, adTag
 * and lastError can change later, and started moves once from false to true through markStarted.
 */
package br.com.prisavex.skyplayer.model;

import java.io.Serializable;

public class PlaybackSession implements Serializable {
    private String userId;
    private String deviceId;
    private int mediaId;
    private String contentId;
    private String assetId;
    private int position;
    private String lastError;
    private int duration;
    private boolean live;
    private boolean offline;
    private String drmLicenseUrl;
    private String streamUrl;
    private String resourceId;
    /**
     * No method resets this, so once markStarted runs, hasBeenStarted stays true for the object's
     * life.
     */
    private boolean started = false;
    private String adTag;

    /**
     * Parameter order differs from field order: resourceId is second and drmLicenseUrl comes
     * before streamUrl, so positional arguments must follow this list.
     */
    public PlaybackSession(String userId, String resourceId, String deviceId, String drmLicenseUrl, String streamUrl, int mediaId, String contentId, String assetId, int position, int duration, boolean live, boolean offline) {
        this.userId = userId;
        this.resourceId = resourceId;
        this.deviceId = deviceId;
        this.mediaId = mediaId;
        this.contentId = contentId;
        this.drmLicenseUrl = drmLicenseUrl;
        this.streamUrl = streamUrl;
        this.assetId = assetId;
        this.position = position;
        this.duration = duration;
        this.live = live;
        this.offline = offline;
    }

    /**
     * Short form: drmId goes into drmLicenseUrl and startDateTime into position, and every other
     * field keeps its default. For ("d", "c", 1200), getPosition returns 1200, getUserId null,
     * getMediaId 0 and isLive false.
     */
    public PlaybackSession(String drmId, String contentId, int startDateTime) {
        this.drmLicenseUrl = drmId;
        this.contentId = contentId;
        this.position = startDateTime;
    }


    public void setLastError(String lastError) {
        this.lastError = lastError;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getAssetId() {
        return assetId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isLive() {
        return live;
    }

    public String getDrmLicenseUrl() {
        return drmLicenseUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean hasBeenStarted() {
        return started;
    }

    public void markStarted() {
        started = true;
    }

    public String getAdTag() {
        return adTag;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }
}
