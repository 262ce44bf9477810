/*
 * Pairs a title with a list of DetailItem entries; CatalogItem holds a list of these groups.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalItemGroup {

    @SerializedName("title")
    private String title;
    /**
     * Null when the key is absent.
     */
    @SerializedName("optionalItems")
    private List<DetailItem> optionalItems;

    public String getTitle() {
        return title;
    }

    public List<DetailItem> getOptionalItems() {
        return optionalItems;
    }

}
