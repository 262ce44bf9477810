/*
 * One promotional item from JSON: an image reference with a title and description, all strings and
 * each null if its key is missing; @Expose matters only when Gson is set to require it.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoItem {

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("itemTitle")
    private String itemTitle;

    @Expose
    @SerializedName("itemDescription")
    private String itemDescription;

    public String getImage() {
        return image;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemDescription() {
        return itemDescription;
    }
}
