/*
 * Describes an episode for listing and resuming: number, title, channel name, availability and
 * block flags, watch progress and images. EpisodePage carries lists of it.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents an episode.
 */
public class Episode implements Serializable {

    @SerializedName("availableChannelName")
    private String availableChannelName;

    /**
     * Kept as text, so any numeric ordering needs an explicit conversion.
     */
    @SerializedName("number")
    private String number;

    @SerializedName("title")
    private String title;

    @SerializedName("hashKey")
    private String hashKey;

    /**
     * Read from the isBlocked key here, unlike ContentTile's isElegible; false when the key is
     * absent.
     */
    @SerializedName("isBlocked")
    private Boolean isBlocked = false;

    /**
     * No default, so it is null when the key is absent, whereas ContentTile starts this field at
     * 0; unboxing a null throws NullPointerException.
     */
    @SerializedName("percentageWatched")
    private Integer percentageWatched;

    @SerializedName("urlImage")
    private String urlImage;

    /**
     * Same default rule as isBlocked: false only when the key is missing.
     */
    @SerializedName("isAvailable")
    private Boolean isAvailable = false;

    /**
     * Defaults to 0 when the key is missing.
     */
    @SerializedName("currentPositionPlayer")
    private Integer currentPositionPlayer = 0;

    @SerializedName("images")
    private List<ImageInfo> images = new ArrayList<>();

    public List<ImageInfo> getImages() {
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
