/*
 * Groups recharge plans under a title, images, description and color, with a list of ChannelInfo
 * and a list of RechargePlan. The element types ChannelInfo and RechargePlan are Serializable as
 * well. Numeric and flag fields are boxed, so absent keys give null rather than 0 or false.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RechargeGroup implements Serializable {

    private static final long serialVersionUID = -6771984100771315322L;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("cover")
    private String cover;

    @SerializedName("coverDetail")
    private String coverDetail;

    @SerializedName("description")
    private String description;

    /**
     * Sent separately from the channels list; nothing here ties it to that list's size.
     */
    @SerializedName("rechargeChannelsCount")
    private Integer rechargeChannelsCount;

    @SerializedName("channels")
    private List<ChannelInfo> channels;

    @SerializedName("recharges")
    private List<RechargePlan> recharges;

    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("id")
    private String id;

    @SerializedName("relevance")
    private Integer relevance;

    @SerializedName("enabled")
    private Boolean enabled;

    /**
     * The color arrives as a text string and is not parsed here.
     */
    @SerializedName("colorHex")
    private String colorHex;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getColorHex() {
        return colorHex;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns a boxed Integer; unboxing a null value throws NullPointerException.
     */
    public Integer getRelevance() {
        return relevance;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverDetail() {
        return coverDetail;
    }

    public Integer getRechargeChannelsCount() {
        return rechargeChannelsCount;
    }

    public List<ChannelInfo> getChannels() {
        return channels;
    }

    public List<RechargePlan> getRecharges() {
        return recharges;
    }

    public String getId() {
        return id;
    }

}
