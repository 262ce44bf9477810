/*
 * Read-only banner description that Gson fills from JSON and that is exposed only through getters.
 * Start and end dates stay as raw strings, and nothing here parses or compares them.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class Banner {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    /**
     * Boxed, so a missing "enabled" key yields null, and unboxing getEnabled() into a boolean then
     * throws NullPointerException.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("coverImgUrl")
    private String coverImgUrl;

    /**
     * Boxed like enabled, so it is null rather than zero when the key is absent.
     */
    @SerializedName("relevance")
    private Integer relevance;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("externalLink")
    private String externalLink;

    @SerializedName("internalLink")
    private String internalLink;

    @SerializedName("action")
    private String action;

    /**
     * Kept apart from actionValue; the JSON can carry both, and this class does not choose between
     * them.
     */
    @SerializedName("actionValueSkyPlay")
    private String actionValueSkyPlay;

    @SerializedName("actionValue")
    private String actionValue;

    @SerializedName("actionTitle")
    private String actionTitle;

    @SerializedName("color")
    private String color;

    @SerializedName("id")
    private String id;

    /**
     * Primitive int, so an absent "interval" key leaves 0 rather than null, and callers cannot
     * tell a missing value from an explicit 0.
     */
    @SerializedName("interval")
    private int interval;

    public int getInterval() {
        return interval;
    }

    public String getActionValueSkyPlay() {
        return actionValueSkyPlay;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public Integer getRelevance() {
        return relevance;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getColor() {
        return color;
    }

    public String getId() {
        return id;
    }
}
