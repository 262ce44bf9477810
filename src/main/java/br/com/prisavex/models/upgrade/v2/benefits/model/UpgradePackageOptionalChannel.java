/*
 * Holds one optional channel read from JSON by Gson and exposes only its title, description and
 * logo. It is the element type of the optionals list in PostPaidPackage and of the products list
 * in UpgradeDigitalProducts.
 */
package br.com.prisavex.models.upgrade.v2.benefits.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UpgradePackageOptionalChannel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("category")
    private String category;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key "image" fills the field named logo, which getLogo returns.
     */
    @SerializedName("image")
    private String logo;

    @SerializedName("fullPrice")
    private Double fullPrice;

    @SerializedName("discountPrice")
    private Double discountPrice;

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getLogo() {
        return logo;
    }

}
