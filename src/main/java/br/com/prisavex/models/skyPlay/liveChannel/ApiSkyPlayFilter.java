/*
 * Carries a filter's title and value strings from JSON and compares instances by both fields,
 * title first.
 */
package br.com.prisavex.models.skyplay.liveChannel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSkyPlayFilter implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSkyPlayFilter)) {
            return false;
        }
        ApiSkyPlayFilter apiSkyPlayFilter = (ApiSkyPlayFilter) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) apiSkyPlayFilter.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.value, (Object) apiSkyPlayFilter.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes 31 * hash(title) + hash(value); for example, title "a" (97) and value "b" (98)
        // give 3105. Both fields must be non-null here, or this throws NullPointerException.
        return (this.title.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "ApiSkyPlayFilter(title=" + this.title + ", value=" + this.value + ')';
    }
}
