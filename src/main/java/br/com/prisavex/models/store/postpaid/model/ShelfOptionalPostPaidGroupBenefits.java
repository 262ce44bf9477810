/*
 * Holds a group benefit's name, description and image, which Gson reads from the JSON keys title,
 * subtitle and image. Equality, hashing and toString all cover these three fields. Apart from
 * Gson, the constructor is the only way to set the final fields.
 */
package br.com.prisavex.models.store.postpaid.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShelfOptionalPostPaidGroupBenefits implements Serializable {

    @SerializedName(value = "title")
    private final String name;

    @SerializedName(value = "subtitle")
    private final String description;

    @SerializedName(value = "image")
    private final String image;


    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImage() {
        return this.image;
    }


    public ShelfOptionalPostPaidGroupBenefits(
            final String name,
            final String description,
            final String image) {
        this.name = name;
        this.description = description;
        this.image = image;
    }

    /**
     * Compares name, then description, then image, and returns false at the first mismatch; a null
     * field matches only another null.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShelfOptionalPostPaidGroupBenefits)) {
            return false;
        }
        final ShelfOptionalPostPaidGroupBenefits other = (ShelfOptionalPostPaidGroupBenefits) o;
        if (!Intrinsics.areEqual((Object) this.name, (Object) other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.image, (Object) other.image)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes as (name*31 + description)*31 + image, with nulls counted as 0;
     * for example, only image set with hash h gives h, while only name set with hash h gives 961h.
     */
    public int hashCode() {
        final String name = this.name;
        int n = 0;
        int hashCode;
        if (name == null) {
            hashCode = 0;
        } else {
            hashCode = name.hashCode();
        }
        final String description = this.description;
        int hashCode2;
        if (description == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = description.hashCode();
        }
        final String image = this.image;
        if (image != null) {
            n = image.hashCode();
        }
        return (hashCode * 31 + hashCode2) * 31 + n;
    }

    /**
     * The labels use the field names name and description, not the JSON keys title and subtitle.
     */
    public String toString() {
        return "ShelfOptionalPostPaidGroupBenefits(name=" + this.name + ", description=" + this.description + ", image=" + this.image + ')';
    }
}
