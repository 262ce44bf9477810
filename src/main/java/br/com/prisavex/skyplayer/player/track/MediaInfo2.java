/*
 * Serializable holder for one media item's URLs, text, size, flags and start position, accepted by
 * the controller through setMediaData. The controller reads only the enabled flag itself, to
 * choose between the unsupported message and full setup and to decide whether setupMedia runs. It
 * passes the whole object on to the view.
 */
package br.com.prisavex.skyplayer.player.track;

import java.io.Serializable;

public class MediaInfo2 implements Serializable {

    private String url;
    private String posterUrl;
    private String thumbnailUrl;
    private String drmLicenseUrl;
    private String title;
    private String description;
    private String subtitleUrl;
    private String streamUrl;
    private String userAgent;
    private String language;
    private int duration;
    private int width;
    private int height;
    private boolean downloaded;
    private boolean live;
    /**
     * False with the no-argument constructor and true with the two-argument one. While it is false
     * on devices below KitKat, startPlayback shows the unsupported message.
     */
    private boolean enabled;
    private int position;

    /**
     * Leaves every field at its default: null strings, zero numbers and false flags, including
     * enabled.
     */
    public MediaInfo2() {
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDrmLicenseUrl(String drmLicenseUrl) {
        this.drmLicenseUrl = drmLicenseUrl;
    }

    public String getDrmLicenseUrl() {
        return drmLicenseUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setPosition(int time) {
        this.position = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Marks the item enabled and starts it at position 0; the other fields stay unset.
     */
    public MediaInfo2(String url, String posterUrl) {
        this.posterUrl = posterUrl;
        this.url = url;
        this.enabled = true;
        this.position = 0;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
