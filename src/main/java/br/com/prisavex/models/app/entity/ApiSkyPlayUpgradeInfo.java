/*
 * Describes a channel offered as an upgrade: its number, full and short titles, and logo and
 * background image lists. All of these are parsed from JSON by Gson and exposed through getters
 * only.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import x.ApiSkyPlayImage;

public class ApiSkyPlayUpgradeInfo implements Serializable {

    @SerializedName("number")
    private int number;

    @SerializedName("title")
    private String title;

    @SerializedName("shortTitle")
    private String shortTitle;

    /**
     * Both image lists start empty, so a payload without them gives empty lists rather than null.
     */
    @SerializedName("logoImages")
    private List<ApiSkyPlayImage> logoImages = new ArrayList<>();

    @SerializedName("backgroundImages")
    private List<ApiSkyPlayImage> backgroundImages = new ArrayList<>();


    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getNumber() {
        return number;
    }

    public List<ApiSkyPlayImage> getLogoImages() {
        return logoImages;
    }

    public List<ApiSkyPlayImage> getBackgroundImages() {
        return backgroundImages;
    }
}
