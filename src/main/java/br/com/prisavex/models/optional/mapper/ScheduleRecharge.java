/*
 * Holds one scheduled recharge option as a title and price pair, both non-null strings: the
 * two-argument constructor and both setters check for null before storing.
 */
package br.com.prisavex.models.optional.mapper;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleRecharge implements Serializable {

    private String title;
    private String price;

    public ScheduleRecharge(String title, String price) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(price, "");
        this.title = title;
        this.price = price;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "");
        this.price = price;
    }

    // Each set bit in defaultsMask replaces the matching argument with an empty string
    public ScheduleRecharge(String title, String price, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : title, (defaultsMask & 2) != 0 ? "" : price);
    }

    public ScheduleRecharge() {
        // Mask 3 sets bits 0 and 1, so both title and price start as empty strings and the passed
        // nulls never reach the checks.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
