/*
 * Serializable Gson model of one package, read from the capitalized keys "Title",
 * "LongDescription" and "Price" plus a lowercase "id".
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageItem implements Serializable {

    @SerializedName("id")
    protected String id;

    @SerializedName("Title")
    protected String name;

    @SerializedName("LongDescription")
    protected String description;

    /**
     * This is a primitive double, so a missing "Price" reads as 0.0 and cannot be told apart from
     * a real zero.
     */
    @SerializedName("Price")
    protected double price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }
}
