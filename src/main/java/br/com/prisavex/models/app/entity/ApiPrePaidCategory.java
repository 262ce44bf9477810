/*
 * Maps a prepaid channel category with an id, a title and an int relevance.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiPrePaidCategory implements Serializable {

    private static final long serialVersionUID = 3124608835013818749L;

    /**
     * Reading accepts the id under "categoryid", "id" or "categoryId", but writing always uses
     * "categoryid".
     */
    @SerializedName(value = "categoryid", alternate = {"id", "categoryId"})
    private String categoryid;

    @SerializedName("title")
    private String title;

    @SerializedName("relevance")
    private int relevance;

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
