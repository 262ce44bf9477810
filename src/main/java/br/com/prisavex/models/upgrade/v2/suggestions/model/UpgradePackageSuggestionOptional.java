/*
 * Holds one optional add-on offered with a suggested package: a title, a full and a discount
 * price, a logo and a description. It can be built through its constructor or by Gson from the
 * keys named in @SerializedName, and all fields are final. equals and hashCode treat it as a value
 * over all five fields. UpgradePackageSuggestion relies on this when comparing its optionals
 * lists.
 */
package br.com.prisavex.models.upgrade.v2.suggestions.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradePackageSuggestionOptional implements Serializable {
    @SerializedName("title")
    private final String title;

    /**
     * The prices are primitive doubles and so can never be null, which is why equals and hashCode
     * handle them without null checks.
     */
    @SerializedName("fullPrice")
    private final double fullPrice;

    @SerializedName("discountPrice")
    private final double discountPrice;

    @SerializedName("logo")
    private final String logo;

    @SerializedName("description")
    private final String description;

    public UpgradePackageSuggestionOptional(String title, double fullPrice, double discountPrice, String logo, String description) {
        this.title = title;
        this.fullPrice = fullPrice;
        this.discountPrice = discountPrice;
        this.logo = logo;
        this.description = description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getFullPrice() {
        return this.fullPrice;
    }

    public final double getDiscountPrice() {
        return this.discountPrice;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Boxes each price with Double.valueOf so it compares by Double.equals rather than ==. Under
     * that rule NaN equals NaN and 0.0 differs from -0.0, matching Double.hashCode in hashCode
     * below.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpgradePackageSuggestionOptional)) {
            return false;
        }
        UpgradePackageSuggestionOptional upgradePackageSuggestionOptional = (UpgradePackageSuggestionOptional) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) upgradePackageSuggestionOptional.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.fullPrice), Double.valueOf(upgradePackageSuggestionOptional.fullPrice))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.discountPrice), Double.valueOf(upgradePackageSuggestionOptional.discountPrice))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.logo, (Object) upgradePackageSuggestionOptional.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) upgradePackageSuggestionOptional.description)) {
            return false;
        }
        return true;
    }

    /**
     * Combines title, both prices, logo and description in that order, multiplying by 31 at each
     * step and counting null strings as 0. For example, a null title, prices of 0.0, a null logo
     * and description "a" give 97, because Double.hashCode(0.0) is 0 and description is added
     * last.
     */
    public int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (((((str == null ? 0 : str.hashCode()) * 31) + Double.hashCode(this.fullPrice)) * 31) + Double.hashCode(this.discountPrice)) * 31;
        String str2 = this.logo;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "UpgradePackageSuggestionOptional(title=" + this.title + ", fullPrice=" + this.fullPrice + ", discountPrice=" + this.discountPrice + ", logo=" + this.logo + ", description=" + this.description + ")";
    }
}
