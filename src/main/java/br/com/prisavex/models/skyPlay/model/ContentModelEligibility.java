package br.com.prisavex.models.skyplay.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each constant holds the lowercase string returned by getValue, e.g. ELIGIBLE gives "eligible".
 */
public enum ContentModelEligibility {

    LOCKER("locker"),
    ELIGIBLE("eligible");

    private final String value;

    ContentModelEligibility(final String value) {
        this.value = value;
    }

    // Falls back to an empty value when bit 0 of the mask is set.
    ContentModelEligibility(final String value, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : value);
    }

    public final String getValue() {
        return this.value;
    }
}
