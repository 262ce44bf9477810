/*
 * Groups a titled, typed row of ContentTile items, with a urlItems string kept alongside the
 * inline items.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentShelf implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    /**
     * Empty by default, so getItems returns an empty list when the key is missing.
     */
    @SerializedName("items")
    private List<ContentTile> items = new ArrayList<>();

    @SerializedName("urlItems")
    private String urlItems;

    @SerializedName("urlImage")
    private String urlImage;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<ContentTile> getItems() {
        return items;
    }

    public String getUrlItems() {
        return urlItems;
    }
}
