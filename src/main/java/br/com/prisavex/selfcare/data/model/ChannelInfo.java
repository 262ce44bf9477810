/*
 * Describes a channel by title, number, image, description and a nested Category. Category is also
 * Serializable, so a whole ChannelInfo can pass through Java serialization. RechargeGroup holds
 * lists of these.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelInfo implements Serializable {

    private static final long serialVersionUID = -6400496081319663716L;

    @SerializedName("title")
    private String title;

    /**
     * The channel number is kept as a string, not parsed.
     */
    @SerializedName("channelnumber")
    private String channelnumber;

    @SerializedName("channelimage")
    private String channelimage;

    @SerializedName("category")
    private Category category;

    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getChannelnumber() {
        return channelnumber;
    }

    public String getChannelimage() {
        return channelimage;
    }

    public Category getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }
}
