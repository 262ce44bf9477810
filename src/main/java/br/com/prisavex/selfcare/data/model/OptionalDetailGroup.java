/*
 * Groups OptionalDetailItem entries under a title and subtitle; DetailItem holds a list of these
 * groups.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalDetailGroup {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("optionalDetailItems")
    private List<OptionalDetailItem> optionalDetailItems;

    public List<OptionalDetailItem> getOptionalDetailItems() {
        return optionalDetailItems;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
