/*
 * Holds one equipment model read from JSON by Gson, with id, name, price and title each under a
 * JSON key of the same name; each stays null when its key is missing, price included, since it is
 * a boxed Double.
 */
package br.com.prisavex.models.upgrade.v2.benefits.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UpgradePackageEquipment implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private Double price;

    @SerializedName("title")
    private String title;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Double getPrice() {
        return price;
    }

    public final String getTitle() {
        return title;
    }

}
