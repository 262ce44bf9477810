package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import x.notifyViewExited;

/**
 * Filled from a program's "upgradeChannel" key. number is a primitive and reads 0 when absent. The
 * image lists start empty and are returned live.
 */
public class ApiSkyPlayUpgradeInfo implements Serializable {

    @SerializedName("number")
    private int number;

    @SerializedName("title")
    private String title;

    @SerializedName("shortTitle")
    private String shortTitle;

    @SerializedName("logoImages")
    private List<notifyViewExited> logoImages = new ArrayList<>();

    @SerializedName("backgroundImages")
    private List<notifyViewExited> backgroundImages = new ArrayList<>();


    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getNumber() {
        return number;
    }

    public List<notifyViewExited> getLogoImages() {
        return logoImages;
    }

    public List<notifyViewExited> getBackgroundImages() {
        return backgroundImages;
    }
}
