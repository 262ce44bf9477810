/*
 * Pairs an optional Advertisement with an optional Degustation, which Gson maps under the keys
 * advertisement and degustation; the pair can also travel through Java serialization. Both fields
 * are immutable and may be null.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdvertisementNotification implements Serializable {
    @SerializedName(value = "advertisement")
    private final Advertisement advertisement;
    @SerializedName(value = "degustation")
    private final Degustation degustation;

    public AdvertisementNotification(final Advertisement advertisement, final Degustation degustation) {
        this.advertisement = advertisement;
        this.degustation = degustation;
    }

    // Each set bit in the mask replaces the matching argument with its null default.
    public AdvertisementNotification(final Advertisement advertisement, final Degustation degustation, final int n, final DefaultConstructorMarker marker) {
        this((n & 0x1) != 0x0 ? null : advertisement, (n & 0x2) != 0x0 ? null : degustation);
    }

    public final Advertisement getAdvertisement() {
        return this.advertisement;
    }

    public final Degustation getDegustation() {
        return this.degustation;
    }

    public AdvertisementNotification() {
        // Mask 3 sets bits 0x1 and 0x2, so both fields default to null.
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdvertisementNotification)) {
            return false;
        }
        final AdvertisementNotification advertisementNotification = (AdvertisementNotification)o;
        // Advertisement does not override equals, so the advertisement part matches only when both
        // sides hold the same instance or both are null.
        return Intrinsics.areEqual(this.advertisement, advertisementNotification.advertisement) && Intrinsics.areEqual(this.degustation, advertisementNotification.degustation);
    }

    @Override
    public int hashCode() {
        final Advertisement advertisement = this.advertisement;
        // A null field contributes 0, so two empty notifications hash alike, consistent with their
        // comparing equal.
        int hashCode = 0;
        int hashCode2;
        if (advertisement == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = advertisement.hashCode();
        }
        final Degustation degustation = this.degustation;
        if (degustation != null) {
            hashCode = degustation.hashCode();
        }
        // For example, a null advertisement and a degustation hashing to 7 give 0 * 31 + 7 = 7.
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public String toString() {
        return "AdvertisementNotification(advertisement=" + advertisement + ", degustation=" + degustation + ')';
    }
}
