/*
 * Bundles seven ScheduleFormAnalytics values, one per step of the schedule form, into an immutable
 * serializable value object. Callers either pass all seven to the main constructor or use the mask
 * constructor, which may null the last two and then forwards to the main one. equals, hashCode and
 * toString cover all seven fields in declaration order, so two instances match only when every
 * pair matches. hashCode guards only the last two fields against null.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFormAnalyticsOptions implements Serializable {

    private final ScheduleFormAnalytics scheduleFormCalendar;
    private final ScheduleFormAnalytics scheduleFormTime;
    private final ScheduleFormAnalytics scheduleFormConfirmation;
    private final ScheduleFormAnalytics scheduleFormSuccess;
    private final ScheduleFormAnalytics scheduleFormAssociatedAcreditted;
    /**
     * Together with scheduleFormConfirmPrice, this is one of the two fields the mask constructor
     * can set to null, and one of the two that hashCode hashes as 0 when null.
     */
    private final ScheduleFormAnalytics scheduleFormConfirmationPremium;
    private final ScheduleFormAnalytics scheduleFormConfirmPrice;

    /**
     * Stores each argument as given, with no null checks. The nullness of every field is whatever
     * the caller passed.
     */
    public ScheduleFormAnalyticsOptions(ScheduleFormAnalytics scheduleFormCalendar,
                                        ScheduleFormAnalytics scheduleFormTime,
                                        ScheduleFormAnalytics scheduleFormConfirmation,
                                        ScheduleFormAnalytics scheduleFormSuccess,
                                        ScheduleFormAnalytics scheduleFormAssociatedAcreditted,
                                        ScheduleFormAnalytics scheduleFormConfirmationPremium,
                                        ScheduleFormAnalytics scheduleFormConfirmPrice) {

        this.scheduleFormCalendar = scheduleFormCalendar;
        this.scheduleFormTime = scheduleFormTime;
        this.scheduleFormConfirmation = scheduleFormConfirmation;
        this.scheduleFormSuccess = scheduleFormSuccess;
        this.scheduleFormAssociatedAcreditted = scheduleFormAssociatedAcreditted;
        this.scheduleFormConfirmationPremium = scheduleFormConfirmationPremium;
        this.scheduleFormConfirmPrice = scheduleFormConfirmPrice;
    }

    // Default-arguments constructor: bits 0x20 and 0x40 of the mask null the optional analytics
    public ScheduleFormAnalyticsOptions(ScheduleFormAnalytics scheduleFormCalendar,
                                        ScheduleFormAnalytics scheduleFormTime,
                                        ScheduleFormAnalytics scheduleFormConfirmation,
                                        ScheduleFormAnalytics scheduleFormSuccess,
                                        ScheduleFormAnalytics scheduleFormAssociatedAcreditted,
                                        ScheduleFormAnalytics scheduleFormConfirmationPremium,
                                        ScheduleFormAnalytics scheduleFormConfirmPrice,
                                        int mask,
                                        DefaultConstructorMarker defaultConstructorMarker) {

        // Only bits 32 and 64 are tested, and any other bit leaves its argument untouched. For
        // example, mask 96 (32+64) passes null for both the premium confirmation and the price
        // confirmation, while mask 32 nulls only the premium one. The marker argument is never
        // read.
        this(scheduleFormCalendar,
                scheduleFormTime,
                scheduleFormConfirmation,
                scheduleFormSuccess,
                scheduleFormAssociatedAcreditted,
                ((mask & 32) != 0) ? null : scheduleFormConfirmationPremium,
                ((mask & 64) != 0) ? null : scheduleFormConfirmPrice);
    }

    public final ScheduleFormAnalytics getScheduleFormCalendar() {
        return scheduleFormCalendar;
    }

    public final ScheduleFormAnalytics getScheduleFormTime() {
        return scheduleFormTime;
    }

    public final ScheduleFormAnalytics getScheduleFormConfirmation() {
        return scheduleFormConfirmation;
    }

    public final ScheduleFormAnalytics getScheduleFormSuccess() {
        return scheduleFormSuccess;
    }

    public final ScheduleFormAnalytics getScheduleFormAssociatedAcreditted() {
        return scheduleFormAssociatedAcreditted;
    }

    public final ScheduleFormAnalytics getScheduleFormConfirmationPremium() {
        return scheduleFormConfirmationPremium;
    }

    public final ScheduleFormAnalytics getScheduleFormConfirmPrice() {
        return scheduleFormConfirmPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduleFormAnalyticsOptions)) {
            return false;
        } else {
            ScheduleFormAnalyticsOptions options = (ScheduleFormAnalyticsOptions)other;
            // Fields are compared through Intrinsics.RequestMethod in declaration order, and the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(scheduleFormCalendar, options.scheduleFormCalendar)) {
                return false;
            } else if (!Intrinsics.areEqual(scheduleFormTime, options.scheduleFormTime)) {
                return false;
            } else if (!Intrinsics.areEqual(scheduleFormConfirmation, options.scheduleFormConfirmation)) {
                return false;
            } else if (!Intrinsics.areEqual(scheduleFormSuccess, options.scheduleFormSuccess)) {
                return false;
            } else if (!Intrinsics.areEqual(scheduleFormAssociatedAcreditted, options.scheduleFormAssociatedAcreditted)) {
                return false;
            } else if (!Intrinsics.areEqual(scheduleFormConfirmationPremium, options.scheduleFormConfirmationPremium)) {
                return false;
            } else {
                // The last field decides the result directly. Intrinsics.areEqual treats two nulls
                // as equal, so two instances that both lack a price confirmation still match.
                return Intrinsics.areEqual(scheduleFormConfirmPrice, options.scheduleFormConfirmPrice);
            }
        }
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on the first five fields, so those must be non-null when
        // hashing. The last two contribute 0 when null.
        int calendarHash = scheduleFormCalendar.hashCode();
        int timeHash = scheduleFormTime.hashCode();
        int confirmationHash = scheduleFormConfirmation.hashCode();
        int successHash = scheduleFormSuccess.hashCode();
        int associatedAcredittedHash = scheduleFormAssociatedAcreditted.hashCode();
        int confirmPriceHash = 0;
        int confirmationPremiumHash = (scheduleFormConfirmationPremium == null) ? 0 : scheduleFormConfirmationPremium.hashCode();
        if (scheduleFormConfirmPrice != null) {
            confirmPriceHash = scheduleFormConfirmPrice.hashCode();
        }

        // Folds the seven hashes as a base-31 polynomial in declaration order, and int overflow
        // simply wraps. For example, if only scheduleFormConfirmPrice has a non-zero hash, the
        // result is just that hash, while each earlier field is scaled by a further power of 31.
        return (((((calendarHash * 31 + timeHash) * 31 + confirmationHash) * 31 + successHash) * 31 + associatedAcredittedHash) * 31 + confirmationPremiumHash) * 31 + confirmPriceHash;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null instead of throwing.
        return "ScheduleFormAnalyticsOptions(scheduleFormCalendar=" + scheduleFormCalendar + ", scheduleFormTime=" + scheduleFormTime +
                ", scheduleFormConfirmation=" + scheduleFormConfirmation + ", scheduleFormSuccess=" + scheduleFormSuccess +
                ", scheduleFormAssociatedAcreditted=" + scheduleFormAssociatedAcreditted + ", scheduleFormConfirmationPremium=" +
                scheduleFormConfirmationPremium + ", scheduleFormConfirmPrice=" + scheduleFormConfirmPrice + ")";
    }
}
