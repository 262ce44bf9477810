/*
 * Serializable record of an image, a title and a description, all Strings, with a getter and
 * setter for each. It uses the same masked-default constructor chain as the other mapper classes.
 */
package br.com.prisavex.models.optional.mapper;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * All three String fields go through Intrinsics.isCompatVectorFromResourcesEnabled whenever they
 * are set, in the constructor and in each setter alike.
 */
public final class OptionalFeature implements Serializable{

    private String image;
    private String title;
    private String description;

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "");
        this.image = image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "");
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public OptionalFeature(String image, String title, String description) {
        Intrinsics.checkNotNullParameter(image, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(description, "");
        this.image = image;
        this.title = title;
        this.description = description;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public OptionalFeature(String image, String title, String description, int mask, DefaultConstructorMarker marker) {
        // With mask 4, only description becomes ""; a null image or title whose bit is clear still
        // throws in the three-argument constructor. The marker is ignored.
        this((mask & 1) != 0 ? "" : image,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : description);
    }

    /**
     * 7 is 1+2+4, all three bits, so the no-arg instance holds three empty Strings.
     */
    public OptionalFeature() {
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }
}
