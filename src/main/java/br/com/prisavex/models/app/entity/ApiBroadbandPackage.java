/*
 * One broadband package as the JSON sends it, with capitalized keys. Title is stored as name and
 * LongDescription as description.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiBroadbandPackage implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Title")
    private String name;
    @SerializedName("LongDescription")
    private String description;
    /**
     * Read as a double, so a missing Price leaves 0.0.
     */
    @SerializedName("Price")
    private double price;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final double getPrice() {
        return this.price;
    }
}
