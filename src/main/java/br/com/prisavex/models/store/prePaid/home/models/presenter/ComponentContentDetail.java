/*
 * Immutable presentation model of one store content item. It holds its ids and texts, image and
 * logo URL lists, a background image, a starting price and two flags. The constructor rejects
 * nulls for every reference argument, so the later methods can dereference all fields freely.
 * Value equality and hashing cover all eleven fields, including description and backgroundImage,
 * which have no getters.
 */
package br.com.prisavex.models.store.prePaid.home.models.presenter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentContentDetail implements Serializable {
    private final String id;
    private final String name;
    private final String type;
    private final String description;
    private final String shortDescription;
    /**
     * Stored exactly as passed in, without copying, so changes the caller makes to this list later
     * will show here and affect equals and hashCode.
     */
    private final List<String> imagesUrl;
    /**
     * Declared non-final, unlike the other fields, but nothing in this class reassigns it after
     * construction.
     */
    private List<String> logosUrl;
    private final String backgroundImage;
    /**
     * A BigDecimal is used rather than a floating-point type, so the price keeps its exact decimal
     * value and its scale.
     */
    private final BigDecimal startPrice;
    private final boolean isOtt;
    private final boolean hasDNA;


    /**
     * Nine reference arguments are null-checked. The two booleans are primitives and cannot be
     * null.
     */
    public ComponentContentDetail(String id, String name, String type, String description,
                                  String shortDescription, List<String> imagesUrl,
                                  List<String> logosUrl, String backgroundImage, BigDecimal startPrice,
                                  boolean isOtt, boolean hasDNA) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(shortDescription, "");
        Intrinsics.checkNotNullParameter(imagesUrl, "");
        Intrinsics.checkNotNullParameter(logosUrl, "");
        Intrinsics.checkNotNullParameter(backgroundImage, "");
        Intrinsics.checkNotNullParameter(startPrice, "");

        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.shortDescription = shortDescription;
        this.imagesUrl = imagesUrl;
        this.logosUrl = logosUrl;
        this.backgroundImage = backgroundImage;
        this.startPrice = startPrice;
        this.isOtt = isOtt;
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

    public final String getShortDescription() {
        return this.shortDescription;
    }

    /**
     * Returns the stored list itself, so the caller and this object share one list.
     */
    public final List<String> getImagesUrl() {
        return this.imagesUrl;
    }

    public final List<String> getLogosUrl() {
        return this.logosUrl;
    }

    /**
     * Keeps the scale it was built with, for example 10.0 and 10.00 stay distinct values.
     */
    public final BigDecimal getStartPrice() {
        return this.startPrice;
    }

    public final boolean isOtt() {
        return this.isOtt;
    }

    public final boolean hasDNA() {
        return this.hasDNA;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComponentContentDetail)) return false;
        final ComponentContentDetail componentContentDetail = (ComponentContentDetail) other;
        // The lists compare element by element in order. startPrice uses BigDecimal.equals, which
        // also compares scale, so details with prices 10.0 and 10.00 are unequal even though the
        // amounts match numerically.
        return Intrinsics.areEqual(this.id, componentContentDetail.id)
                && Intrinsics.areEqual(this.name, componentContentDetail.name)
                && Intrinsics.areEqual(this.type, componentContentDetail.type)
                && Intrinsics.areEqual(this.description, componentContentDetail.description)
                && Intrinsics.areEqual(this.shortDescription, componentContentDetail.shortDescription)
                && Intrinsics.areEqual(this.imagesUrl, componentContentDetail.imagesUrl)
                && Intrinsics.areEqual(this.logosUrl, componentContentDetail.logosUrl)
                && Intrinsics.areEqual(this.backgroundImage, componentContentDetail.backgroundImage)
                && Intrinsics.areEqual(this.startPrice, componentContentDetail.startPrice)
                && this.isOtt == componentContentDetail.isOtt
                && this.hasDNA == componentContentDetail.hasDNA;
    }

    @Override
    public int hashCode() {
        int result;
        result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.type.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + this.shortDescription.hashCode();
        result = 31 * result + this.imagesUrl.hashCode();
        result = 31 * result + this.logosUrl.hashCode();
        result = 31 * result + this.backgroundImage.hashCode();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive comparison in equals.
        result = 31 * result + this.startPrice.hashCode();
        // Each boolean adds 1 or 0. With isOtt true and hasDNA false, the last two steps turn r
        // into (31*r+1)*31.
        result = 31 * result + (this.isOtt ? 1 : 0);
        result = 31 * result + (this.hasDNA ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the full image and logo lists, so the output grows with the number of URLs.
        return "ComponentContentDetail(id=" + id + ", name=" + name + ", type=" + type
                + ", description=" + description + ", shortDescription=" + shortDescription
                + ", imagesUrl=" + imagesUrl + ", logosUrl=" + logosUrl + ", backgroundImage="
                + backgroundImage + ", startPrice=" + startPrice + ", isOtt=" + isOtt
                + ", hasDNA=" + hasDNA + ")";
    }
}
