/*
 * Holds one page of SearchItem results plus paging counts, using the same lowercase keys as
 * EpisodePage except contents for the items.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the search page
 */
public class SearchPage2 {
    /**
     * Every field is boxed with no default, so each is null when absent.
     */
    @SerializedName("pagenumber")
    private Integer pageNumber;
    @SerializedName("pagecount")
    private Integer pageCount;
    @SerializedName("totalitemcount")
    private Integer totalItemCount;
    @SerializedName("contents")
    private List<SearchItem> contents;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    public List<SearchItem> getContents() {
        return contents;
    }
}
