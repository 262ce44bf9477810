/*
 * An episode as read from JSON, exposed by getters only. Here number is a String, while
 * ApiSkyPlayLastWatchedEpisode stores its number as an Integer.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiSkyPlayEpisode implements Serializable {

    @SerializedName("number")
    private String number;
    @SerializedName("title")
    private String title;
    @SerializedName("hashKey")
    private String hashKey;
    /**
     * isBlocked, isAvailable and currentPositionPlayer start as FALSE, FALSE and 0, so a missing
     * key yields those values. percentageWatched has no default and stays null.
     */
    @SerializedName("isBlocked")
    private Boolean isBlocked = Boolean.FALSE;
    @SerializedName("percentageWatched")
    private Integer percentageWatched;

    @SerializedName("urlImage")
    private String urlImage;


    @SerializedName("isAvailable")
    private Boolean isAvailable = Boolean.FALSE;

    @SerializedName("availableChannelName")
    private String availableChannelName;


    @SerializedName("currentPositionPlayer")
    private Integer currentPositionPlayer = 0;

    /**
     * Starts as an empty list that getImages returns directly, so callers share it and can change
     * it.
     */
    @SerializedName("images")
    private List<ApiImage> images = new ArrayList<>();

    public ApiSkyPlayEpisode() {

    }

    public List<ApiImage> getImages() {
        return images;
    }

    public Integer getCurrentPositionPlayer() {
        return currentPositionPlayer;
    }

    public String getAvailableChannelName() {
        return availableChannelName;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getHashKey() {
        return hashKey;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public Integer getPercentageWatched() {
        return percentageWatched;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public Boolean getIsAvailable() {
        return isAvailable;
    }
}
