/*
 * Gson model for one optional checkout item: name, catalog id, price, an included flag and an
 * exibitioname string.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeCheckoutOptional implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("catalogId")
    private String catalogId;
    @Expose
    @SerializedName("price")
    private Double price;
    /**
     * Gson matches keys case-sensitively, so "Included" and "Exibitioname" must keep their capital
     * first letter while the other keys start lowercase.
     */
    @Expose
    @SerializedName("Included")
    private Boolean included;
    @Expose
    @SerializedName("Exibitioname")
    private String exibitioname;

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The exibitioname
     */
    public String getExibitioname() {
        return exibitioname;
    }

    /**
     * @return Price
     */
    public Double getPrice() {
        return price;
    }

    /**
     * @return The Included state
     */
    public Boolean getIncluded() {
        // Boxed like getPrice, so a missing key returns null and callers must check before
        // unboxing.
        return included;
    }

}
