/*
 * Serializable holder for one channel entry: title, channel number, image and description as
 * Strings, plus a relevance number. The four Strings are null-checked with Kotlin's
 * checkNotNullParameter in both the primary constructor and their setters. The mask constructor
 * supplies defaults before delegating, and the no-arg constructor relies on it to yield empty
 * strings and a null relevance.
 */
package br.com.prisavex.models.optional.mapper;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * relevance is a boxed Integer and the only field not passed to
 * Intrinsics.isCompatVectorFromResourcesEnabled. Callers of getRelevance must allow for null.
 */
public final class OptionalChannel implements Serializable {

    private String title;
    /**
     * Kept as text, so the value is stored exactly as given and any numeric use needs parsing by
     * the caller.
     */
    private String channelNumber;
    private String image;
    private String description;
    private Integer relevance;

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getChannelNumber() {
        return this.channelNumber;
    }

    public final void setChannelNumber(String channelNumber) {
        Intrinsics.checkNotNullParameter(channelNumber, "");
        this.channelNumber = channelNumber;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "");
        this.image = image;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "");
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getRelevance() {
        return this.relevance;
    }

    public final void setRelevance(Integer relevance) {
        this.relevance = relevance;
    }

    public OptionalChannel(String title, String channelNumber, String image, String description, Integer relevance) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(channelNumber, "");
        Intrinsics.checkNotNullParameter(image, "");
        Intrinsics.checkNotNullParameter(description, "");
        this.title = title;
        this.channelNumber = channelNumber;
        this.image = image;
        this.description = description;
        this.relevance = relevance;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public OptionalChannel(String title, String channelNumber, String image, String description, Integer relevance, int mask, DefaultConstructorMarker marker) {
        // For mask 3, only title and channelNumber become ""; a null image or description with its
        // bit clear would then throw in the primary constructor. The marker is ignored.
        this((mask & 1) != 0 ? "" : title,
                (mask & 2) != 0 ? "" : channelNumber,
                (mask & 4) != 0 ? "" : image,
                (mask & 8) != 0 ? "" : description,
                (mask & 16) != 0 ? null : relevance);
    }

    /**
     * 31 is 1+2+4+8+16, all five bits, so the four Strings become "" and relevance stays null.
     */
    public OptionalChannel() {
        this((String)null, (String)null, (String)null, (String)null, (Integer)null, 31, (DefaultConstructorMarker)null);
    }
}
