/*
 * Holds the settings for playing one media item: who is watching, on what device, what to play and
 * where to start, plus flags for encryption and live content. The three constructors fill
 * overlapping subsets of fields, and any field a constructor skips keeps its Java default (null, 0
 * or false). After construction, only the start time, signature id, proxy URL and non-DASH flag
 * change through methods. The public fields are read and written directly.
 */
package br.com.prisavex.skyplayer.entity;

import br.com.prisavex.models.skyplayer.MediaDetail;

import java.io.Serializable;

/**
 * Serializing an instance also serializes mediaDetail, so that object must be null or
 * Serializable, or writing fails with NotSerializableException.
 */
public class Params implements Serializable {

    private String userId;
    private String profileId;
    private String device;
    private String coverUrl;
    private String movieUrl;
    private String movieTitle;
    private String movieSubtitle;
    private String movieSubtitleText;
    private int movieId;
    private int timeInSeconds;
    private int timeBackward;
    private boolean isMediaEncrypted;
    private boolean isLiveMedia;
    private MediaDetail mediaDetail;
    private String timestamp;
    /**
     * No constructor sets these public fields except hashKey, so callers assign them directly.
     * isTrailer is a Boolean, so it starts as null rather than false.
     */
    public String hashKey;
    public Boolean isTrailer;
    public String productName;
    public String equipmentType;
    public String viewerId;
    public String signatureType;
    private String signatureId;
    private String proxyUrl;
    /**
     * setNonDashMediaSource can only turn this flag on. Nothing here turns it off or reads it.
     */
    private boolean nonDashMediaSource = false;

    /**
     * Sets only title, URL and start time. The ids, cover, subtitles and flags stay null, 0 or
     * false.
     */
    public Params(String movieTitle, String movieUrl, int timeInSeconds) {
        this.movieTitle = movieTitle;
        this.movieUrl = movieUrl;
        this.timeInSeconds = timeInSeconds;
    }

    public Params(String userId, String profileId, String device, String movieTitle, String coverUrl, int movieId, String movieUrl, String movieSubtitle, int timeInSeconds, int timeBackward, boolean isMediaEncrypted, boolean isLiveMedia) {
        // Passes null for movieSubtitleText, hashKey, mediaDetail and timestamp, so this form
        // never carries them.
        this(userId, profileId, device, movieTitle, coverUrl, movieId, movieUrl, movieSubtitle, null, timeInSeconds, timeBackward, isMediaEncrypted, isLiveMedia, null, null, null);
    }

    /**
     * Arguments do not follow field order: title comes before cover and movieId comes before
     * movieUrl. Swapped strings of the same type still compile, so callers must match this order.
     */
    public Params(String userId, String profileId, String device, String movieTitle, String coverUrl, int movieId, String movieUrl, String movieSubtitle, String movieSubtitleText, int timeInSeconds, int timeBackward, boolean isMediaEncrypted, boolean isLiveMedia, String hashKey, MediaDetail mediaDetail, String timestamp) {
        this.userId = userId;
        this.profileId = profileId;
        this.device = device;
        this.movieId = movieId;
        this.movieUrl = movieUrl;
        this.movieTitle = movieTitle;
        this.coverUrl = coverUrl;
        this.movieSubtitle = movieSubtitle;
        this.movieSubtitleText = movieSubtitleText;
        this.timeInSeconds = timeInSeconds;
        this.timeBackward = timeBackward;
        this.isMediaEncrypted = isMediaEncrypted;
        this.isLiveMedia = isLiveMedia;
        this.hashKey = hashKey;
        this.mediaDetail = mediaDetail;
        this.timestamp = timestamp;
    }

    public String getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(String str) {
        this.signatureId = str;
    }

    public String getProfileId() {
        return this.profileId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getDevice() {
        return this.device;
    }

    public int getMovieId() {
        return this.movieId;
    }

    public String getMovieUrl() {
        return this.movieUrl;
    }

    public String getMovieSubtitle() {
        return this.movieSubtitle;
    }

    public String getMovieSubtitleText() {
        return this.movieSubtitleText;
    }

    public int getTimeInSeconds() {
        return this.timeInSeconds;
    }

    /**
     * Lets the start position change after construction, for example after a seek.
     */
    public void setTimeInSeconds(int i) {
        this.timeInSeconds = i;
    }

    public int getTimeBackward() {
        return this.timeBackward;
    }

    public boolean isMediaEncrypted() {
        return this.isMediaEncrypted;
    }

    public String getMovieTitle() {
        return this.movieTitle;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public boolean isLiveMedia() {
        return this.isLiveMedia;
    }

    public void setNonDashMediaSource() {
        this.nonDashMediaSource = true;
    }

    public String getProxyUrl() {
        return this.proxyUrl;
    }

    public void setProxyUrl(String str) {
        this.proxyUrl = str;
    }

    public MediaDetail getMediaDetail() {
        return this.mediaDetail;
    }

    public String getTimestamp() {
        return this.timestamp;
    }
}
