/*
 * One page of search results from JSON: the SearchContent entries and a page count read from the
 * lower-case key "pagecount", which is null when absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchPage {
    @SerializedName("pagecount")
    private Integer pageCount;
    @SerializedName("contents")
    private List<SearchContent> contents;

    public Integer getPageCount() {
        return pageCount;
    }

    public List<SearchContent> getContents() {
        return contents;
    }
}
