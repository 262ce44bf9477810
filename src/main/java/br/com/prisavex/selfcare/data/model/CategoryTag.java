/*
 * A category label with a numeric relevance, read from JSON into ProgramDetail's categories list;
 * relevance is null when its key is absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryTag {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("relevance")
    private Integer relevance;

    public String getTitle() {
        return title;
    }

    public Integer getRelevance() {
        return relevance;
    }
}
