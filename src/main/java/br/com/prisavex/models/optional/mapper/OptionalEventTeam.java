/*
 * Serializable pair of a team's short name and image, both Strings that Kotlin's
 * checkNotNullParameter keeps non-null in the constructor and in the setters.
 */
package br.com.prisavex.models.optional.mapper;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalEventTeam implements Serializable{

    private String shortName;
    private String image;

    public final void setShortName(String shortName) {
        Intrinsics.checkNotNullParameter(shortName, "");
        this.shortName = shortName;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "");
        this.image = image;
    }

    public OptionalEventTeam(String shortName, String image) {
        Intrinsics.checkNotNullParameter(shortName, "");
        Intrinsics.checkNotNullParameter(image, "");
        this.shortName = shortName;
        this.image = image;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public OptionalEventTeam(String shortName, String image, int mask, DefaultConstructorMarker marker) {
        // The defaults are applied here, before the two-argument constructor runs its null checks,
        // so a null argument passes only if its bit is set.
        this((mask & 1) != 0 ? "" : shortName,
                (mask & 2) != 0 ? "" : image);
    }

    /**
     * 3 sets bits 1 and 2, so both fields start as "".
     */
    public OptionalEventTeam() {
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }
}
