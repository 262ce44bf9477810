/*
 * Holds one channel entry from JSON: image, number, category description, featured text, title,
 * category id and relevance. Only the title, image and number have getters.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Channels implements Serializable {

    @SerializedName("channelImage")
    @Expose
    private String channelImage;
    @SerializedName("channelNumber")
    @Expose
    private String channelNumber;
    @SerializedName("categoryDescription")
    @Expose
    private String categoryDescription;
    @SerializedName("featuredtext")
    @Expose
    private String featuredtext;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The Java field is named category, but it is filled from the JSON key "categoryId".
     */
    @SerializedName("categoryId")
    @Expose
    private String category;
    /**
     * The field is an Integer rather than an int, so it stays null when the JSON has no
     * "relevance" key.
     */
    @SerializedName("relevance")
    @Expose
    private Integer relevance;

    public String getTitle() {
        return title;
    }

    public String getChannelImage() {
        return channelImage;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

}
