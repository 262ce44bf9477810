/*
 * Holds a digital product group read from JSON and gives it value semantics. equals compares id,
 * groupId, price and products, and hashCode mixes the same four fields, so two instances built
 * from the same JSON are equal and hash alike. toString lists those fields for logging.
 */
package br.com.prisavex.models.upgrade.v2.benefits.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeDigitalProducts implements Serializable {

    /**
     * The JSON keys differ from the field names: "digitalProductId" fills id and
     * "digitalProductGroupId" fills groupId.
     */
    @SerializedName(value = "digitalProductId")
    private String id;

    @SerializedName(value = "digitalProductGroupId")
    private String groupId;

    /**
     * Primitive double, so a missing JSON value leaves 0.0 rather than null.
     */
    @SerializedName(value = "price")
    private double price;

    @SerializedName(value = "products")
    private List<UpgradePackageOptionalChannel> products;

    public final String getId() {
        return id;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final double getPrice() {
        return price;
    }

    public final List<UpgradePackageOptionalChannel> getProducts() {
        return products;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgradeDigitalProducts)) {
            return false;
        }

        UpgradeDigitalProducts item = (UpgradeDigitalProducts) other;

        if (!Intrinsics.areEqual(
                this.id, item.id
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.groupId, item.groupId
        )) {
            return false;
        }

        // Boxing makes this comparison use Double.equals, which compares bit patterns, so NaN
        // equals NaN but 0.0 and -0.0 differ, matching how Double.hashCode below treats them.
        if (!Intrinsics.areEqual(
                Double.valueOf(this.price), Double.valueOf(item.price)
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.products, item.products
        )) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // id, groupId and products may be null; a null field hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        // Example: with id, groupId and products null and price 0.0, every step adds 0 and the
        // result is 0.
        result = 31 * result + Double.hashCode(price);
        result = 31 * result + (products != null ? products.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "UpgradeDigitalProducts(" +
                "id=" + id +
                ", " +
                "groupId=" + groupId +
                ", " +
                "price=" + price +
                ", " +
                "products=" + products +
                ")";
    }

}
