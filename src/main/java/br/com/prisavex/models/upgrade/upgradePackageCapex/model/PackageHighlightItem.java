/*
 * Holds a title and subtitle pair read from JSON under lowercase keys, with value-based equals,
 * hashCode and toString over both fields.
 */
package br.com.prisavex.models.upgrade.upgradePackageCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PackageHighlightItem implements Serializable {

    /**
     * The fields are mutable, and this class declares no constructor or setters, so they stay null
     * until filled, for example by Gson when reading JSON.
     */
    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageHighlightItem)) {
            return false;
        }
        PackageHighlightItem packageHighlightItem = (PackageHighlightItem) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) packageHighlightItem.title)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.subtitle, (Object) packageHighlightItem.subtitle);
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int subtitleHash = 0;
        // Computes the title's hash times 31 plus the subtitle's hash, with null counting as 0;
        // with both null the result is 0.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            subtitleHash = subtitle.hashCode();
        }
        return hashCode + subtitleHash;
    }

    @Override
    public String toString() {
        return "PackageHighlightItem(title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }
}
