/*
 * Describes one item inside an OptionalDetailGroup: title, text, two cover images, external and
 * internal links, an HD flag and a channel string. All of it is filled by Gson and read through
 * getters.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class OptionalDetailItem {
    /**
     * A numeric id, unlike the string ids of DetailItem and MediaItem; an absent key gives 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("description")
    private String description;

    @SerializedName("cover")
    private String cover;

    @SerializedName("coverDetail")
    private String coverDetail;

    @SerializedName("externalLink")
    private String externalLink;

    @SerializedName("internalLink")
    private String internalLink;

    /**
     * An absent key reads as false.
     */
    @SerializedName("isHD")
    private boolean isHD;

    /**
     * The channel is a plain string, not a ChannelInfo object.
     */
    @SerializedName("channel")
    private String channel;


    public String getChannel() {
        return channel;
    }

    public String getCoverDetail() {
        return coverDetail;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover() {
        return cover;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public boolean getIsHD() {
        return isHD;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
