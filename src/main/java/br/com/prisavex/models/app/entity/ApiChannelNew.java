/*
 * Channel record in a second JSON shape, keyed by channelName and channelNumber, with imageUrl for
 * the picture. Only the number, the name and the image URL have getters.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import x.ApiScheduleItem;

public final class ApiChannelNew implements Serializable {

    @SerializedName("channelName")
    private String channelName;
    @SerializedName("channelNumber")
    private int channelNumber;
    @SerializedName("shortTitle")
    private final String shortTitle;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("description")
    private final String description;
    @SerializedName("type")
    private final String type;
    /**
     * The JSON keys adult and hd fill isAdult and isHd.
     */
    @SerializedName("adult")
    private boolean isAdult;
    @SerializedName("hd")
    private boolean isHd;
    @SerializedName("schedule")
    private List<ApiScheduleItem> schedule;

    /**
     * Strings start empty so missing keys read back as empty strings. channelNumber stays 0 and
     * schedule stays null.
     */
    public ApiChannelNew() {
        this.channelName = "";
        this.shortTitle = "";
        this.imageUrl = "";
        this.description = "";
        this.type = "";
    }

    public final int getChannelNumber() {
        return this.channelNumber;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
