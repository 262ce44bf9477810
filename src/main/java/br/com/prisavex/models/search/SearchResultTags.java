/*
 * Holds one optional item count read from the JSON key totalItems. Two instances are equal when
 * their counts are equal or both null, and the hash is the count itself, or 0 when it is absent.
 */
package br.com.prisavex.models.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultTags implements Serializable {
    @SerializedName("totalItems")
    private Integer totalItems;

    public final Integer getTotalItems() {
        return this.totalItems;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultTags)) {
            return false;
        }
        SearchResultTags searchResultTags = (SearchResultTags) obj;
        if (!Intrinsics.areEqual(this.totalItems, searchResultTags.totalItems)) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        Integer value = this.totalItems;
        // A missing count hashes to 0, so null and a count of 0 share a hash, though equals still
        // tells them apart.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public String toString() {
        return "SearchResultTags(totalItems=" + this.totalItems + ')';
    }
}
