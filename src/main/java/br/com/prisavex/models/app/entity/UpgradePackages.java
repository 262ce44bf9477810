/*
 * Gson-mapped description of one upgrade package offer: catalog id, title, subtitle, price and
 * background image reference, exposed through read-only getters.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UpgradePackages implements Serializable {

    @SerializedName("catalogId")
    private String catalogId;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * A boxed Double, so a package without a price deserializes with null here instead of zero.
     */
    @SerializedName("price")
    private Double price;
    @SerializedName("backgroundImage")
    private String backgroundImage;

    public final String getCatalogId() {
        return catalogId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }
}
