/*
 * Read-only Gson model of a channel with a title, number, image, category and description, each
 * taken from the JSON key shown on its field.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelInfo2 implements Serializable {

    /**
     * Fixed serialization id. Changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -6400496081319663716L;

    @SerializedName("title")
    private String title;

    @SerializedName("channelnumber")
    private String channelnumber;

    @SerializedName("channelimage")
    private String channelimage;

    /**
     * The JSON key is capitalized "Category", unlike the other lowercase keys.
     */
    @SerializedName("Category")
    private Category category;

    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getChannelNumber() {
        return channelnumber;
    }

    public String getChannelImage() {
        return channelimage;
    }

    public Category getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

}
