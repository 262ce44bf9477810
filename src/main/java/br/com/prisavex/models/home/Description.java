/*
 * Holds a title and text pair read from JSON under the keys title and text, with null-safe value
 * equality over both fields.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Description implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;
    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Description)) return false;
        Description description = (Description) other;
        
        if (!Intrinsics.areEqual((Object) this.title, (Object) description.title)) return false;
        if (!Intrinsics.areEqual((Object) this.text, (Object) description.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 0. With only text set, the hash equals text's own
        // hash, because the first term is 0*31.
        int result = (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null rather than being left out.
        return "Description(title=" + this.title + ", text=" + this.text + ")";
    }

}
