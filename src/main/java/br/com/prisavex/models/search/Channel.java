/*
 * Describes a channel shown in search results: a live flag, a logo address, a name and a
 * description. Gson fills all four fields, and instances compare by value across all of them.
 */
package br.com.prisavex.models.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

public final class Channel implements Serializable {

    @SerializedName("live")
    private boolean live;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public final boolean isLive() {
        return this.live;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Channel)) return false;
        Channel channel = (Channel) other;
        // The flag is compared first as a primitive, so a mismatch there skips the three string
        // checks. Each string comparison accepts nulls on both sides.
        return this.live == channel.live &&
               Objects.equals((Object) this.logoUrl, (Object) channel.logoUrl) &&
               Objects.equals((Object) this.name, (Object) channel.name) &&
               Objects.equals((Object) this.description, (Object) channel.description);
    }

    @Override
    public int hashCode() {
        // The flag enters as 1 or 0, so a live channel starts at 31 and an off-air one at 0 before
        // the logo hash is added. All three strings are dereferenced, so they must be non-null
        // here.
        int hash = (this.live ? 1 : 0) * 31;
        hash = (hash + this.logoUrl.hashCode()) * 31;
        hash = (hash + this.name.hashCode()) * 31;
        return hash + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "Channel(live=" + this.live +
               ", logoUrl=" + this.logoUrl +
               ", name=" + this.name +
               ", description=" + this.description + ")";
    }
}
