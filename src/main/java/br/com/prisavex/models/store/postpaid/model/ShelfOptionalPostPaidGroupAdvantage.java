/*
 * Holds a description string and an image string for one group advantage, which Gson fills from
 * JSON, and compares instances by value over both fields.
 */
package br.com.prisavex.models.store.postpaid.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShelfOptionalPostPaidGroupAdvantage implements Serializable {

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "image")
    private String image;


    public final String getDescription() {
        return this.description;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Two advantages are equal only when both description and image match; Intrinsics.areEqual
     * treats two nulls as equal and a null against a non-null as unequal.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShelfOptionalPostPaidGroupAdvantage)) {
            return false;
        }
        final ShelfOptionalPostPaidGroupAdvantage other = (ShelfOptionalPostPaidGroupAdvantage) o;
        if (!Intrinsics.areEqual((Object) this.description, (Object) other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.image, (Object) other.image)) {
            return false;
        }
        return true;
    }

    /**
     * A null field counts as 0, so with both fields null the hash is 0*31+0 = 0; it agrees with
     * equals because both read the same two fields.
     */
    public int hashCode() {
        final String description = this.description;
        int n = 0;
        int hashCode;
        if (description == null) {
            hashCode = 0;
        } else {
            hashCode = description.hashCode();
        }
        final String image = this.image;
        if (image != null) {
            n = image.hashCode();
        }
        return hashCode * 31 + n;
    }

    public String toString() {
        return "ShelfOptionalPostPaidGroupAdvantage(description=" + this.description + ", image=" + this.image + ')';
    }
}
