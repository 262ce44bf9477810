/*
 * Represents a search result's action as a type string plus a Data payload, compared by value. It
 * also offers a static pass-through that hands a launch token to the launch screen's companion.
 */
package br.com.prisavex.models.search;

import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import x.LaunchToken;
import java.util.Objects;

public final class Action implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("data")
    private Data data;

    public final String getType() {
        return this.type;
    }

    public final Data getData() {
        return this.data;
    }

    // Forwards the token to the launch screen's companion.
    public static void handleLaunch(LaunchToken token) {
        LaunchActivity.Companion.handle(token);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Action)) return false;
        Action action = (Action) other;
        return Objects.equals((Object) this.type, (Object) action.type) &&
               Objects.equals(this.data, action.data);
    }

    @Override
    public int hashCode() {
        // This dereferences both fields, so type and data must be non-null before hashing. The
        // Data hash in turn needs a non-null hashKey. Int overflow wraps.
        return this.type.hashCode() * 31 + this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Action(type=" + this.type + ", data=" + this.data + ")";
    }
}
