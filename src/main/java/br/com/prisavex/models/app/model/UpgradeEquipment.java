/*
 * Gson model for one upgrade equipment item, read from capitalised JSON keys, with getters for
 * title, text, image URL, price and the included flag.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeEquipment implements Serializable {

    /**
     * Fixed so Java-serialized instances stay readable across compatible class changes.
     */
    private static final long serialVersionUID = -4203603964984103179L;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Text")
    private String text;
    @Expose
    @SerializedName("Serial")
    private String serial;
    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * Double and Boolean are boxed, so a key missing from the JSON leaves the getter returning
     * null rather than 0 or false.
     */
    @Expose
    @SerializedName("Price")
    private Double price;
    @Expose
    @SerializedName("ImageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("Included")
    private Boolean included;

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The text
     */
    public String getText() {
        return text;
    }

    /**
     * @return The image url
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @return The price
     */
    public Double getPrice() {
        return price;
    }

    /**
     * @return The Included state
     */
    public Boolean getIncluded() {
        return included;
    }

}
