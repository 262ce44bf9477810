/*
 * Holds a product group's display data and a map from string keys to lists of
 * ProductDetailResponse as a read-only value: every field is final and set once in the
 * constructor. The constructor rejects any null reference argument before it assigns anything,
 * which lets hashCode call each field's hashCode without null checks. equals, hashCode and
 * toString cover all eleven fields. Getters exist only for id, name, type, description, logos and
 * productMatrix, so the other fields are read only by those three methods.
 */
package br.com.prisavex.models.store.prePaid.detail.models.presenter;

import br.com.prisavex.models.store.prePaid.detail.models.response.ProductDetailResponse;
import br.com.prisavex.models.store.prePaid.home.models.responses.GroupDetailImageContentResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GroupDetailByDuration implements Serializable {
    private final String id;
    private final String name;
    private final String type;
    private final String description;
    private final String shortDescription;
    private final List<GroupDetailImageContentResponse> images;
    private final List<String> logos;
    private final String backgroundImage;
    private final BigDecimal startPrice;
    /**
     * Each key maps to a list of ProductDetailResponse. Comparing two instances runs Map.equals
     * here, so the key sets must match and each pair of lists must hold equal elements in the same
     * order.
     */
    private final Map<String, List<ProductDetailResponse>> productMatrix;
    private final boolean hasDNA;

    /**
     * A null in any reference argument makes checkNotNullParameter throw before any field is set,
     * so no partly filled instance is returned. Empty strings and empty collections pass the
     * check.
     */
    public GroupDetailByDuration(String id,
                                 String name,
                                 String type,
                                 String description,
                                 String shortDescription,
                                 List<GroupDetailImageContentResponse> images,
                                 List<String> logos,
                                 String backgroundImage,
                                 BigDecimal startPrice,
                                 Map<String, List<ProductDetailResponse>> productMatrix,
                                 boolean hasDNA) {
        // Every reference parameter goes through this Intrinsics call before any field is
        // assigned. hasDNA is a primitive and is the only parameter left out.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(shortDescription, "");
        Intrinsics.checkNotNullParameter(images, "");
        Intrinsics.checkNotNullParameter(logos, "");
        Intrinsics.checkNotNullParameter(backgroundImage, "");
        Intrinsics.checkNotNullParameter(startPrice, "");
        Intrinsics.checkNotNullParameter(productMatrix, "");
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.shortDescription = shortDescription;
        // The lists and the map are stored exactly as the caller passed them. Changes the caller
        // makes to them later show through the getters and alter the results of equals and
        // hashCode.
        this.images = images;
        this.logos = logos;
        this.backgroundImage = backgroundImage;
        this.startPrice = startPrice;
        this.productMatrix = productMatrix;
        this.hasDNA = hasDNA;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<String> getLogos() {
        return this.logos;
    }

    public final Map<String, List<ProductDetailResponse>> getProductMatrix() {
        return this.productMatrix;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupDetailByDuration)) return false;

        GroupDetailByDuration that = (GroupDetailByDuration) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.shortDescription, that.shortDescription)) return false;
        if (!Intrinsics.areEqual(this.images, that.images)) return false;
        if (!Intrinsics.areEqual(this.logos, that.logos)) return false;
        if (!Intrinsics.areEqual(this.backgroundImage, that.backgroundImage)) return false;
        // BigDecimal.equals also compares scale. A startPrice of 10.0 against 10.00 therefore
        // makes two otherwise identical instances unequal.
        if (!Intrinsics.areEqual(this.startPrice, that.startPrice)) return false;
        if (!Intrinsics.areEqual(this.productMatrix, that.productMatrix)) return false;

        return this.hasDNA == that.hasDNA;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and int overflow wraps silently.
     * hasDNA enters last as 1 or 0, so two instances that differ only there hash to values exactly
     * one apart.
     */
    public int hashCode() {
        return (((((((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31 + this.description.hashCode()) * 31 + this.shortDescription.hashCode()) * 31 + this.images.hashCode()) * 31 + this.logos.hashCode()) * 31 + this.backgroundImage.hashCode()) * 31 + this.startPrice.hashCode()) * 31 + this.productMatrix.hashCode()) * 31 + (this.hasDNA ? 1 : 0);
    }

    /**
     * Prints every field, and prints the lists and the map through their own toString.
     */
    public String toString() {
        return "GroupDetailByDuration(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", description=" + this.description + ", shortDescription=" + this.shortDescription + ", images=" + this.images + ", logos=" + this.logos + ", backgroundImage=" + this.backgroundImage + ", startPrice=" + this.startPrice + ", productMatrix=" + this.productMatrix + ", hasDNA=" + this.hasDNA + ")";
    }
}
