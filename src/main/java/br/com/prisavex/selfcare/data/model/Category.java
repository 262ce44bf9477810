/*
 * Holds a category id, title and relevance rank. It is Serializable so it can travel inside other
 * serialized objects such as ChannelInfo.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    private static final long serialVersionUID = 3124608835013818749L;

    /**
     * Reading accepts "categoryid", "id" or "categoryId"; writing always uses "categoryid".
     */
    @SerializedName(value = "categoryid", alternate = {"id", "categoryId"})
    private String categoryid;

    @SerializedName("title")
    private String title;

    @SerializedName("relevance")
    private int relevance;

    public Category() {
    }

    /**
     * Leaves categoryid null.
     */
    public Category(String title, int relevance) {
        this.title = title;
        this.relevance = relevance;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getTitle() {
        return title;
    }

    public int getRelevance() {
        return relevance;
    }
}
