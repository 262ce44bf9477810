/*
 * Holds one upsell suggestion for the upgrade summary, read from JSON by Gson, with read-only
 * getters and value semantics. equals compares all seven fields in declaration order, and hashCode
 * combines the same seven. Instances built from identical JSON are therefore equal and hash alike,
 * provided UpsellOffer's own equals and hashCode agree with each other. toString prints the same
 * fields.
 */
package br.com.prisavex.models.upgrade.v2.resume.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import x.UpsellOffer;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradePackageResumeUpsell implements Serializable {

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("title")
    private String title;

    @SerializedName("optionalId")
    private String optionalId;

    @SerializedName("price")
    private Double price;

    @SerializedName("logo")
    private String logo;

    /**
     * Boxed Boolean: it is null when the key is missing, and null, false and true are three
     * distinct values for equals and hashCode.
     */
    @SerializedName("hasOffer")
    private Boolean hasOffer;

    @SerializedName("offer")
    private UpsellOffer offer;

    public final String getGroupId() {
        return groupId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getOptionalId() {
        return optionalId;
    }

    public final Double getPrice() {
        return price;
    }

    public final String getLogo() {
        return logo;
    }

    public final Boolean getHasOffer() {
        return hasOffer;
    }

    public final UpsellOffer getOffer() {
        return offer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgradePackageResumeUpsell)) {
            return false;
        }

        UpgradePackageResumeUpsell item = (UpgradePackageResumeUpsell) other;

        // Fields are compared one at a time through Intrinsics.RequestMethod. The first false
        // result returns false.
        if (!Intrinsics.areEqual(
                this.groupId,
                item.groupId
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.title,
                item.title
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.optionalId,
                item.optionalId
        )) {
            return false;
        }

        // price is a boxed Double, so Double.equals decides: 1.0 equals 1.0, but 0.0 and -0.0
        // differ and NaN equals NaN, the same cases that Double.hashCode separates.
        if (!Intrinsics.areEqual(
                this.price,
                item.price
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.logo,
                item.logo
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.hasOffer,
                item.hasOffer
        )) {
            return false;
        }

        // The offer is compared through UpsellOffer's own equals, so that class defines when two
        // offers match.
        if (!Intrinsics.areEqual(
                this.offer,
                item.offer
        )) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with a null field adding 0.
        // Example: with only hasOffer set to true, the result reaches Boolean.TRUE.hashCode(),
        // 1231, and the final offer step multiplies that by 31, giving 38161.
        int result = groupId == null ? 0 : groupId.hashCode();
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (optionalId == null ? 0 : optionalId.hashCode());
        result = 31 * result + (price == null ? 0 : price.hashCode());
        result = 31 * result + (logo == null ? 0 : logo.hashCode());
        result = 31 * result + (hasOffer == null ? 0 : hasOffer.hashCode());
        result = 31 * result + (offer == null ? 0 : offer.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "UpgradePackageResumeUpsell(" +
                "groupId=" + groupId +
                ", " +
                "title=" + title +
                ", " +
                "optionalId=" + optionalId +
                ", " +
                "price=" + price +
                ", " +
                "logo=" + logo +
                ", " +
                "hasOffer=" + hasOffer +
                ", " +
                "offer=" + offer +
                ")";
    }

}
