/*
 * Wraps one page of Episode results with its page number, page count and total item count, read
 * from all-lowercase keys.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a page from episode list
 */

public class EpisodePage {

    /**
     * All four fields lack defaults, so each is null when its key is absent, and unboxing one to
     * int then throws NullPointerException.
     */
    @SerializedName("pagenumber")
    private Integer pageNumber;

    @SerializedName("pagecount")
    private Integer pageCount;

    @SerializedName("totalitemcount")
    private Integer totalItemCount;

    @SerializedName("episodes")
    private List<Episode> episodes;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
