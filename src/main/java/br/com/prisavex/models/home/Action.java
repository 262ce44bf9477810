/*
 * Holds an immutable action read from JSON under the keys type, value and name. Two actions are
 * equal when all three strings match, nulls included, and hashCode combines the same three fields,
 * so equal actions always hash alike.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Action implements Serializable {

    @SerializedName("type")
    private final String type;

    @SerializedName("value")
    private final String value;

    @SerializedName("name")
    private final String name;

    /**
     * Stores the three strings as given without any check, so any of them may be null.
     */
    public Action(String type, String value, String name) {
        this.type = type;
        this.value = value;
        this.name = name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Action)) return false;
        Action action = (Action) other;
        
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field never throws here.
        if (!Intrinsics.areEqual((Object) this.type, (Object) action.type)) return false;
        if (!Intrinsics.areEqual((Object) this.value, (Object) action.value)) return false;
        if (!Intrinsics.areEqual((Object) this.name, (Object) action.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, and each step multiplies by 31. With type "a" (hash 97) and
        // the other two null, the result is 97*31*31 = 93217.
        int result = (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Action(type=" + this.type + ", value=" + this.value + ", name=" + this.name + ")";
    }
 
}
