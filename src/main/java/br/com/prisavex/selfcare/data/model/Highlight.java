/*
 * Titled group of promo items read from JSON.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Highlight {

    @Expose
    @SerializedName(value = "highlightTitle")
    private String highlightTitle;

    @Expose
    @SerializedName(value = "highlightItems")
    private List<PromoItem> highlightItems = null;

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public List<PromoItem> getHighlightItems() {
        return highlightItems;
    }
}
