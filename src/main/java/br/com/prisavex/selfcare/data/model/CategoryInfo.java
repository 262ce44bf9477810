/*
 * Read-only Gson model of a category: its number, full and short titles, and lists of logo and
 * background images, with instances writable through Java serialization.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryInfo implements Serializable {



    /**
     * This is a primitive int, so a response without "number" leaves it at 0 rather than null.
     */
    @SerializedName("number")
    private int number;

    @SerializedName("title")
    private String title;

    @SerializedName("shortTitle")
    private String shortTitle;

    @SerializedName("logoImages")
    private List<ImageInfo> logoImages;

    @SerializedName("backgroundImages")
    private List<ImageInfo> backgroundImages;

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getNumber() {
        return number;
    }

    public List<ImageInfo> getLogoImages() {
        return logoImages;
    }

    public List<ImageInfo> getBackgroundImages() {
        return backgroundImages;
    }
}
