/*
 * Holds one highlighted item parsed from JSON, with the payload's title stored in name and its
 * subtitle in description. image keeps its own key. The getters expose the renamed fields, so
 * callers never see the JSON key names.
 */
package br.com.prisavex.models.store.prePaid.detail.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailBenefit implements Serializable {
    @SerializedName("title")
    private String name;
    @SerializedName("subtitle")
    private String description;
    @SerializedName("image")
    private String image;

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Compares the three fields in order with null-tolerant checks. Two instances whose fields
     * were all missing from the JSON are therefore equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDetailBenefit)) return false;

        ProductDetailBenefit that = (ProductDetailBenefit) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;

        return Intrinsics.areEqual(this.image, that.image);
    }

    public int hashCode() {
        return (((this.name == null ? 0 : this.name.hashCode()) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31 + (this.image == null ? 0 : this.image.hashCode()));
    }

    public String toString() {
        return "ProductDetailBenefit(name=" + this.name + ", description=" + this.description + ", image=" + this.image + ")";
    }
}
