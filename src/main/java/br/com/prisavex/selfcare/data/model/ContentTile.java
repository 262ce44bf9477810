/*
 * Models one tile inside a ContentShelf, carrying playback progress, an eligibility flag, images
 * and the action read from menuAction.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentTile implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Read from the menuAction key, not action.
     */
    @SerializedName("menuAction")
    private String action;
    @SerializedName("programType")
    private String programType;
    @SerializedName("isCvod")
    private boolean isCvod;
    @SerializedName("currentPositionPlayer")
    private Integer currentPositionPlayer = 0;
    @SerializedName("hashKey")
    private String hashKey;
    /**
     * Read from isElegible and returned as it is by getIsBlocked; false when the key is absent.
     */
    @SerializedName("isElegible")
    private Boolean isBlocked = false;
    @SerializedName("images")
    private List<ImageInfo> images = new ArrayList<>();
    @SerializedName("percentageWatched")
    private Integer percentageWatched;

    {
        // This instance initializer runs in each constructor in textual order with the field
        // initializers, so percentageWatched starts at 0, like currentPositionPlayer, and stays 0
        // unless the payload supplies a value.
        percentageWatched = 0;
    }

    public boolean getIsCvod() {
        return isCvod;
    }

    public Integer getCurrentPositionPlayer() {
        return currentPositionPlayer;
    }

    public String getHashKey() {
        return hashKey;
    }

    public String getProgramType() {
        return programType;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public Integer getPercentageWatched() {
        return percentageWatched;
    }
}
