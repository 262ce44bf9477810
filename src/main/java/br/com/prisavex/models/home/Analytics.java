/*
 * Carries the analytics strings of a home card, filled from the JSON keys named in
 * @SerializedName, since no constructor or setter here assigns them. Equality, hashing and
 * toString use the raw stored strings, while getDefaultPosition rewrites one value on its way out.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics implements Serializable {

    @SerializedName("folderId")
    private String folderId;

    @SerializedName("name")
    private String name;

    @SerializedName("goal")
    private String goal;

    @SerializedName("subcategory")
    private String subcategory;

    /**
     * Kept as text exactly as read. The raw value, not the one the getter returns, is what takes
     * part in equals, hashCode and toString.
     */
    @SerializedName("defaultPosition")
    private String defaultPosition;
    public final String getFolderId() {
        return this.folderId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getGoal() {
        return this.goal;
    }

    public final String getSubcategory() {
        return this.subcategory;
    }

    /**
     * Returns the default position, reporting "-1" as "0".
     */
    public final String getDefaultPosition() {
        // Any other value comes back unchanged, so "3" stays "3". A null field goes through
        // String.valueOf(Object) and returns the four-letter text "null" rather than null.
        return Intrinsics.areEqual((Object) this.defaultPosition, (Object) "-1") ? "0" : String.valueOf(this.defaultPosition);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Analytics)) return false;
        Analytics analytics = (Analytics) other;
        
        if (!Intrinsics.areEqual((Object) this.folderId, (Object) analytics.folderId)) return false;
        if (!Intrinsics.areEqual((Object) this.name, (Object) analytics.name)) return false;
        if (!Intrinsics.areEqual((Object) this.goal, (Object) analytics.goal)) return false;
        if (!Intrinsics.areEqual((Object) this.subcategory, (Object) analytics.subcategory)) return false;
        // Because the raw field is compared, an instance holding "-1" is not equal to one holding
        // "0", even though both getters return "0".
        if (!Intrinsics.areEqual((Object) this.defaultPosition, (Object) analytics.defaultPosition)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based folding as the other models, with the fields taken in declaration
        // order and each null counting as 0 at its step.
        int result = (this.folderId == null ? 0 : this.folderId.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.goal == null ? 0 : this.goal.hashCode());
        result = result * 31 + (this.subcategory == null ? 0 : this.subcategory.hashCode());
        result = result * 31 + (this.defaultPosition == null ? 0 : this.defaultPosition.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Analytics(folderId=" + this.folderId + ", name=" + this.name + ", goal=" + this.goal + ", subcategory=" + this.subcategory + ", defaultPosition=" + this.defaultPosition + ")";
    }

}
