/*
 * Parses a description string and an image string from JSON. The class has no getters, so other
 * code reaches these values only through equals, hashCode and toString.
 */
package br.com.prisavex.models.store.prePaid.detail.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailAdvantage implements Serializable {
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDetailAdvantage)) return false;

        ProductDetailAdvantage that = (ProductDetailAdvantage) other;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;

        return Intrinsics.areEqual(this.image, that.image);
    }

    public int hashCode() {
        // Two-field fold. Description "a" with a null image gives 97 * 31 = 3007, and both fields
        // null give 0.
        return ((this.description == null ? 0 : this.description.hashCode()) * 31 + (this.image == null ? 0 : this.image.hashCode()));
    }

    public String toString() {
        return "ProductDetailAdvantage(description=" + this.description + ", image=" + this.image + ")";
    }
}
