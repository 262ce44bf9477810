/*
 * Holds a channel in a plan, filled from JSON by Gson with some keys renamed. compareTo orders
 * channels by relevance from highest to lowest.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlanChannel implements Serializable, Comparable {

    /**
     * Gson reads categoryName from categoryTitle and cover from channelImage, while description,
     * categoryId and relevance use their own names as keys.
     */
    @SerializedName("categoryTitle")
    private String categoryName;
    @SerializedName("title")
    private String title;
    @SerializedName("channelNumber")
    private String channelNumber;
    @SerializedName("channelImage")
    private String cover;
    private String description;
    private Integer categoryId;
    private int relevance;

    /**
     * The raw Comparable takes Object, so comparing with anything but a PlanChannel throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compareRelevance((PlanChannel) o);
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannelNumber() {
        return this.channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRelevance(int relevance) {
        this.relevance = relevance;
    }


    /**
     * Higher relevance returns -1 and sorts first: 5 against 3 gives -1, and 3 against 5 gives 1.
     * Comparing instead of subtracting means extreme values cannot overflow. Ties give 0, so a
     * sorted set keeps only one channel per relevance.
     */
    public int compareRelevance(PlanChannel other) {
        if(this.relevance > other.relevance) return -1;
        if (this.relevance < other.relevance) return 1;
        return 0;
    }
}
