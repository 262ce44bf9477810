/*
 * Describes one advantage entry that Gson parses from JSON keys starting with capitals: Name,
 * Description and ImageUrl, the last landing in the field image. Gson matches keys
 * case-sensitively, so a lowercase name in the payload leaves the field null.
 */
package br.com.prisavex.models.store.prePaid.detail.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PrePaidProductDetailAdvantage implements Serializable {
    @SerializedName("Name")
    private String name;
    @SerializedName("Description")
    private String description;
    @SerializedName("ImageUrl")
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

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrePaidProductDetailAdvantage)) return false;

        PrePaidProductDetailAdvantage that = (PrePaidProductDetailAdvantage) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;

        return Intrinsics.areEqual(this.image, that.image);
    }

    /**
     * Uses the same null-as-0 fold as the other response types. With name null, description "a"
     * and image null, the result is ((0 * 31 + 97) * 31) + 0 = 3007.
     */
    public int hashCode() {
        return (((this.name == null ? 0 : this.name.hashCode()) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31 + (this.image == null ? 0 : this.image.hashCode()));
    }

    public String toString() {
        return "PrePaidProductDetailAdvantage(name=" + this.name + ", description=" + this.description + ", image=" + this.image + ")";
    }
}
