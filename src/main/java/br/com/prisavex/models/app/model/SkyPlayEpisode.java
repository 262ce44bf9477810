/*
 * Mutable serializable holder for an episode's title, key, image, watch progress, player position
 * and availability, set and read through accessors with no checks. Boxed Integer and Boolean
 * fields start null, apart from currentPositionPlayer, which starts at 0.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class SkyPlayEpisode implements Serializable {

    private String title;
    private String hashKey;
    /**
     * Boxed, so an unset percentage reads as null rather than 0.
     */
    private Integer percentageWatched;
    private String urlImage;
    private Boolean isBlocked;
    private String availableChannelName;
    /**
     * Starts at 0 so a new episode reports position 0 rather than null; setCurrentPositionPlayer
     * can still store null.
     */
    private Integer currentPositionPlayer = 0;
    private String number;
    private Boolean isAvailable;

    public String getTitle() {
        return title;
    }

    public String getHashKey() {
        return hashKey;
    }

    /**
     * Returns the boxed Boolean, which is null until setBlocked runs; unboxing it in a condition
     * would then throw NullPointerException.
     */
    public Boolean isBlocked() {
        return isBlocked;
    }

    public Integer getPercentageWatched() {
        return percentageWatched;
    }

    public String getUrlImage() {
        return urlImage;
    }

    /**
     * Like isBlocked, this is null until setAvailable is called.
     */
    public Boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(Boolean available) {
        isAvailable = available;
    }

    public Integer getCurrentPositionPlayer() {
        return currentPositionPlayer;
    }

    public void setCurrentPositionPlayer(Integer currentPositionPlayer) {
        this.currentPositionPlayer = currentPositionPlayer;
    }

    public String getAvailableChannelName() {
        return availableChannelName;
    }

    public void setAvailableChannelName(String availableChannelName) {
        this.availableChannelName = availableChannelName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /*
    * Setters
    * */

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }

    public void setPercentageWatched(Integer percentageWatched) {
        this.percentageWatched = percentageWatched;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
