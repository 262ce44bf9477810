/*
 * Builds a presentation-side banner by copying a data-layer banner field by field. After that,
 * only the relevance can change. Both classes are named Banner, so the source type is written with
 * its full package name. Fields such as description, subtitle and the two links are copied but
 * have no getters here.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class Banner implements Serializable {

    private String title;
    private String startDate;
    private String endDate;
    private Boolean enabled;
    private String coverImgUrl;
    private Integer relevance;
    private String actionTitle;
    private String action;
    private String actionValue;
    private String color;
    private String id;

    private String description;
    private String subtitle;
    private String externalLink;
    private String internalLink;
    private String actionValueSkyPlay;
    private int interval;

    /**
     * Reads every value once, at construction. Later changes to the source banner do not reach
     * this copy. A null source throws NullPointerException on the first getter call.
     */
    public Banner(br.com.prisavex.selfcare.data.model.Banner banner) {
        title = banner.getTitle();
        description = banner.getDescription();
        startDate = banner.getStartDate();
        endDate = banner.getEndDate();
        enabled = banner.getEnabled();
        coverImgUrl = banner.getCoverImgUrl();
        relevance = banner.getRelevance();
        subtitle = banner.getSubtitle();
        externalLink = banner.getExternalLink();
        internalLink = banner.getInternalLink();
        action = banner.getAction();
        actionValue = banner.getActionValue();
        actionTitle = banner.getActionTitle();
        color = banner.getColor();
        id = banner.getId();
        actionValueSkyPlay = banner.getActionValueSkyPlay();
        interval = banner.getInterval();
    }

    public int getInterval() {
        return interval;
    }

    public String getActionValueSkyPlay() {
        return actionValueSkyPlay;
    }

    public String getTitle() {
        return title;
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

    /**
     * The only setter, so relevance is the one value that can change after the copy, for example
     * to reorder banners.
     */
    public void setRelevance(Integer relevance) {
        this.relevance = relevance;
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

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }
}
