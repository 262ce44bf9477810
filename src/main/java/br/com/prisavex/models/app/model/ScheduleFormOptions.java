/*
 * Carries the settings used to open the schedule form: price and assistance strings, toolbar flag
 * and title, an equipment message flag, a reason code, an equipment body, a location, and nested
 * ScheduleFormSuccessOptions and ScheduleFormAnalyticsOptions. It is an immutable serializable
 * value, and the mask constructor fills defaults before delegating to the main constructor. equals
 * and hashCode cover all eleven fields in declaration order and reach into the nested objects' own
 * equals and hashCode, so those objects' null preconditions apply here too.
 */
package br.com.prisavex.models.app.model;

import br.com.prisavex.models.app.entity.ApiWorkOrderEquipment;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFormOptions implements Serializable {

    private final String technicalVisitPrice;
    private final String assistanceType;
    private final boolean isCloseToolbar;
    private final String titleToolbar;
    private final boolean showEquipmentMessage;
    private final ScheduleFormSuccessOptions scheduleFormSuccessOptions;
    /**
     * Plain int with no range check. equals compares it with ==, and hashCode takes it through
     * Integer.hashCode.
     */
    private final int reason;
    private final ApiWorkOrderEquipment equipmentsBody;
    private final AddressLocation location;
    private final ScheduleFormAnalyticsOptions scheduleFormAnalyticsOptions;
    private final boolean callWorkOrderScheduleVisit;

    /**
     * Assigns all eleven fields exactly as passed, with no validation.
     */
    public ScheduleFormOptions(String technicalVisitPrice,
                               String assistanceType,
                               boolean isCloseToolbar,
                               String titleToolbar,
                               boolean showEquipmentMessage,
                               ScheduleFormSuccessOptions scheduleFormSuccessOptions,
                               int reason,
                               ApiWorkOrderEquipment equipmentsBody,
                               AddressLocation location,
                               ScheduleFormAnalyticsOptions scheduleFormAnalyticsOptions,
                               boolean callWorkOrderScheduleVisit) {

        this.technicalVisitPrice = technicalVisitPrice;
        this.assistanceType = assistanceType;
        this.isCloseToolbar = isCloseToolbar;
        this.titleToolbar = titleToolbar;
        this.showEquipmentMessage = showEquipmentMessage;
        this.scheduleFormSuccessOptions = scheduleFormSuccessOptions;
        this.reason = reason;
        this.equipmentsBody = equipmentsBody;
        this.location = location;
        this.scheduleFormAnalyticsOptions = scheduleFormAnalyticsOptions;
        this.callWorkOrderScheduleVisit = callWorkOrderScheduleVisit;
    }

    // Default-arguments constructor: each set bit of the mask replaces the matching argument with its default
    public ScheduleFormOptions(String technicalVisitPrice,
                               String assistanceType,
                               boolean isCloseToolbar,
                               String titleToolbar,
                               boolean showEquipmentMessage,
                               ScheduleFormSuccessOptions scheduleFormSuccessOptions,
                               int reason,
                               ApiWorkOrderEquipment equipmentsBody,
                               AddressLocation location,
                               ScheduleFormAnalyticsOptions scheduleFormAnalyticsOptions,
                               boolean callWorkOrderScheduleVisit,
                               int mask,
                               DefaultConstructorMarker defaultConstructorMarker) {

        // assistanceType (bit 2) and reason (bit 64) are never replaced, so they always take the
        // caller's values. The defaults are null for references, false for isCloseToolbar, and
        // true for showEquipmentMessage and callWorkOrderScheduleVisit. For example, mask 1041
        // (1+16+1024) gives a null technicalVisitPrice and true for both showEquipmentMessage and
        // callWorkOrderScheduleVisit, and leaves every other argument as passed.
        this(((mask & 1) != 0) ? null : technicalVisitPrice,
                assistanceType,
                ((mask & 4) != 0) ? false : isCloseToolbar,
                ((mask & 8) != 0) ? null : titleToolbar,
                ((mask & 16) != 0) ? true : showEquipmentMessage,
                ((mask & 32) != 0) ? null : scheduleFormSuccessOptions,
                reason,
                ((mask & 128) != 0) ? null : equipmentsBody,
                ((mask & 256) != 0) ? null : location,
                ((mask & 512) != 0) ? null : scheduleFormAnalyticsOptions,
                ((mask & 1024) != 0) ? true : callWorkOrderScheduleVisit);
    }

    public final String getTechnicalVisitPrice() {
        return technicalVisitPrice;
    }

    public final String getAssistanceType() {
        return assistanceType;
    }

    public final String getTitleToolbar() {
        return titleToolbar;
    }

    public final boolean isShowEquipmentMessage() {
        return showEquipmentMessage;
    }

    public final ScheduleFormSuccessOptions getScheduleFormSuccessOptions() {
        return scheduleFormSuccessOptions;
    }

    public final int getReason() {
        return reason;
    }

    public final ApiWorkOrderEquipment getEquipmentsBody() {
        return equipmentsBody;
    }

    public final AddressLocation getLocation() {
        return location;
    }

    public final ScheduleFormAnalyticsOptions getScheduleFormAnalyticsOptions() {
        return scheduleFormAnalyticsOptions;
    }

    public final boolean isCallWorkOrderScheduleVisit() {
        return callWorkOrderScheduleVisit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduleFormOptions)) {
            return false;
        } else {
            ScheduleFormOptions options = (ScheduleFormOptions)other;
            // Flags and reason are compared with ==, and the reference fields go through
            // Intrinsics.RequestMethod, all in declaration order.
            if (!Intrinsics.areEqual((Object) technicalVisitPrice, (Object) options.technicalVisitPrice)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) assistanceType, (Object) options.assistanceType)) {
                return false;
            } else if (isCloseToolbar != options.isCloseToolbar) {
                return false;
            } else if (!Intrinsics.areEqual((Object) titleToolbar, (Object) options.titleToolbar)) {
                return false;
            } else if (showEquipmentMessage != options.showEquipmentMessage) {
                return false;
            } else if (!Intrinsics.areEqual(scheduleFormSuccessOptions, options.scheduleFormSuccessOptions)) {
                return false;
            } else if (reason != options.reason) {
                return false;
            } else if (!Intrinsics.areEqual(equipmentsBody, options.equipmentsBody)) {
                return false;
            } else if (!Intrinsics.areEqual(location, options.location)) {
                return false;
            } else if (!Intrinsics.areEqual(scheduleFormAnalyticsOptions, options.scheduleFormAnalyticsOptions)) {
                return false;
            } else {
                // Reached only when the ten earlier fields all match.
                return callWorkOrderScheduleVisit == options.callWorkOrderScheduleVisit;
            }
        }
    }

    @Override
    public int hashCode() {
        int technicalVisitPriceHash = (this.technicalVisitPrice == null) ? 0 : this.technicalVisitPrice.hashCode();
        // Only assistanceType is hashed without a null guard, so hashCode expects it to be
        // non-null. Every other reference field contributes 0 when null.
        int assistanceTypeHash = this.assistanceType.hashCode();
        // Each boolean contributes 1 when true and 0 when false.
        int isCloseToolbarHash = this.isCloseToolbar ? 1 : 0;
        int titleToolbarHash = this.titleToolbar == null ? 0 : this.titleToolbar.hashCode();
        int showEquipmentMessageHash = this.showEquipmentMessage ? 1 : 0;
        int successOptionsHash = this.scheduleFormSuccessOptions == null ? 0 : this.scheduleFormSuccessOptions.hashCode();
        // Integer.hashCode returns the int itself, so reason 5 contributes 5.
        int reasonHash = Integer.hashCode(reason);
        int equipmentsBodyHash = this.equipmentsBody == null ? 0 : this.equipmentsBody.hashCode();
        int locationHash = this.location == null ? 0 : this.location.hashCode();
        int analyticsOptionsHash = this.scheduleFormAnalyticsOptions == null ? 0 : this.scheduleFormAnalyticsOptions.hashCode();
        int callWorkOrderScheduleVisitHash = this.callWorkOrderScheduleVisit ? 1 : 0;

        // Folds the eleven hashes as a base-31 polynomial in declaration order, and arithmetic
        // wraps on overflow. For example, if every hash is 0 except callWorkOrderScheduleVisit
        // being true, the result is 1.
        return (((((((((technicalVisitPriceHash * 31 + assistanceTypeHash) * 31 + isCloseToolbarHash) * 31 + titleToolbarHash) * 31 + showEquipmentMessageHash) * 31 + successOptionsHash) * 31 + reasonHash) * 31 + equipmentsBodyHash) * 31 + locationHash) * 31 + analyticsOptionsHash) * 31 + callWorkOrderScheduleVisitHash;
    }

    @Override
    public String toString() {
        // Nested options print through their own toString. location and equipmentsBody use
        // whatever toString their types define.
        return "ScheduleFormOptions(technicalVisitPrice=" + technicalVisitPrice + ", assistanceType=" + assistanceType +
                ", isCloseToolbar=" + isCloseToolbar + ", titleToolbar=" + titleToolbar + ", showEquipmentMessage=" + showEquipmentMessage +
                ", scheduleFormSuccessOptions=" + scheduleFormSuccessOptions + ", reason=" + reason + ", equipmentsBody=" + equipmentsBody +
                ", location=" + location + ", scheduleFormAnalyticsOptions=" + scheduleFormAnalyticsOptions +
                ", callWorkOrderScheduleVisit=" + callWorkOrderScheduleVisit + ")";
    }
}
