/*
 * Holds a card header's title, subtitle and image strings, read from JSON under those keys, with
 * null-safe value equality over all three.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Header implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("image")
    private String image;
    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Header)) return false;
        Header header = (Header) other;
        
        // Fields are checked in declaration order, returning false at the first one that differs.
        if (!Intrinsics.areEqual((Object) this.title, (Object) header.title)) return false;
        if (!Intrinsics.areEqual((Object) this.subtitle, (Object) header.subtitle)) return false;
        if (!Intrinsics.areEqual((Object) this.image, (Object) header.image)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. With title "a" (hash 97) and the other two null, the result is
        // 97*31*31 = 93217. That matches an Action whose only set field is type "a", so hashes can
        // coincide across model types.
        int result = (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Header(title=" + this.title + ", subtitle=" + this.subtitle + ", image=" + this.image + ")";
    }

}
