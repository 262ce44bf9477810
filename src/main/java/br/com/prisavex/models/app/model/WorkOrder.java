/*
 * Holds one work order as a serializable value: the customer's reason and cpf, the scheduled date,
 * period and period time, a postal address, equipment serial and SIM card identifiers, a signature
 * id and reasonOpen. Every constructor ends in the 22-argument one, which rejects a null type or
 * reasonOpen. The mask constructor swaps in defaults before delegating, and the 15-argument
 * constructor feeds it a fixed mask so the two required fields come out as "A" and "". After
 * construction only reasonCreateOrder, date, period, periodTime, observation and referencePoint
 * can change, through setters. equals, hashCode and toString all cover the same 22 fields in
 * declaration order.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkOrder implements Serializable {

    /**
     * Shared Marker instance, built through the public constructor because the no-argument one is
     * private; passing null works because that constructor does not use its argument.
     */
    public static final Marker EMPTY = new Marker(null);

    private String reason;

    private String reasonCreateOrder;

    private String chatSubject;

    private String cpf;

    /**
     * Never null: the full constructor rejects null and there is no setter, while the mask
     * constructor substitutes "A" when bit 16 is set.
     */
    private String type;

    /**
     * getDate returns this same Date reference, so a caller who mutates the returned Date also
     * changes this work order and its equals and hashCode results.
     */
    private Date date;

    private String period;

    private String periodTime;

    private String observation;

    private String street;

    private String number;

    private String neighborhood;

    private String city;

    private String state;

    private String complement;

    private String zipCode;


    private String referencePoint;

    private String addressType;

    private String equipmentSerialNumber;

    private String equipmentSimCardId;

    private String signatureId;

    /**
     * Never null for the same reasons as type; the mask default, selected by bit 2097152, is the
     * empty string.
     */
    private String reasonOpen;

    public WorkOrder(String reason, String reasonCreateOrder,
                     String chatSubject, String cpf,
                     String type, Date date, String period,
                     String periodTime, String observation,
                     String street, String number, String neighborhood,
                     String city, String state, String complement, String zipCode,
                     String referencePoint, String addressType,
                     String equipmentSerialNumber, String equipmentSimCardId,
                     String signatureId, String reasonOpen) {
        // Both checks run before any field is assigned, so no constructor call completes with a
        // null type or reasonOpen; the other twenty arguments may be null.
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(reasonOpen, "");
        this.reason = reason;
        this.reasonCreateOrder = reasonCreateOrder;
        this.chatSubject = chatSubject;
        this.cpf = cpf;
        this.type = type;
        this.date = date;
        this.period = period;
        this.periodTime = periodTime;
        this.observation = observation;
        this.street = street;
        this.number = number;
        this.neighborhood = neighborhood;
        this.city = city;
        this.state = state;
        this.complement = complement;
        this.zipCode = zipCode;
        this.referencePoint = referencePoint;
        this.addressType = addressType;
        this.equipmentSerialNumber = equipmentSerialNumber;
        this.equipmentSimCardId = equipmentSimCardId;
        this.signatureId = signatureId;
        this.reasonOpen = reasonOpen;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public WorkOrder(String reason, String reasonCreateOrder,
                     String chatSubject, String cpf,
                     String type, Date date, String period,
                     String periodTime, String observation,
                     String street, String number, String neighborhood,
                     String city, String state, String complement, String zipCode,
                     String referencePoint, String addressType,
                     String equipmentSerialNumber, String equipmentSimCardId,
                     String signatureId, String reasonOpen, int i, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so reason always passes through. Each power of two from 2 up to
        // 2097152 maps to the next argument in order. Example: mask 20 (4 + 16) gives a null
        // chatSubject and type "A" and keeps every other argument as given.
        this(reason, (i & 2) != 0 ? null : reasonCreateOrder, (i & 4) != 0 ? null : chatSubject, (i & 8) != 0 ? null : cpf, (i & 16) != 0 ? "A" : type, (i & 32) != 0 ? null : date, (i & 64) != 0 ? null : period, (i & 128) != 0 ? null : periodTime, (i & 256) != 0 ? null : observation, (i & 512) != 0 ? null : street, (i & 1024) != 0 ? null : number, (i & 2048) != 0 ? null : neighborhood, (i & 4096) != 0 ? null : city, (i & 8192) != 0 ? null : state, (i & 16384) != 0 ? null : complement, (i & 32768) != 0 ? null : zipCode, (i & 65536) != 0 ? null : referencePoint, (i & 131072) != 0 ? null : addressType, (i & 262144) != 0 ? null : equipmentSerialNumber, (i & 524288) != 0 ? null : equipmentSimCardId, (i & 1048576) == 0 ? signatureId : null, (i & 2097152) != 0 ? "" : reasonOpen);
    }

    public final String getReason() {
        return this.reason;
    }

    /**
     * Unlike the 15-argument constructor, this setter accepts null.
     */
    public final void setReasonCreateOrder(String reasonCreateOrder) {
        this.reasonCreateOrder = reasonCreateOrder;
    }

    public final String getReasonCreateOrder() {
        return this.reasonCreateOrder;
    }

    public final String getChatSubject() {
        return this.chatSubject;
    }

    public final String getCpf() {
        return this.cpf;
    }

    public final String getType() {
        return this.type;
    }

    public final Date getDate() {
        return this.date;
    }

    /**
     * Replacing the date changes equals and hashCode. An instance stored in a hash-based
     * collection would then sit under its old hash.
     */
    public final void setDate(Date date) {
        this.date = date;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public final String getPeriodTime() {
        return this.periodTime;
    }

    public final void setObservation(String observation) {
        this.observation = observation;
    }

    public final String getObservation() {
        return this.observation;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getComplement() {
        return this.complement;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final void setReferencePoint(String referencePoint) {
        this.referencePoint = referencePoint;
    }

    public final String getReferencePoint() {
        return this.referencePoint;
    }

    public final String getAddressType() {
        return this.addressType;
    }

    public final String getEquipmentSerialNumber() {
        return this.equipmentSerialNumber;
    }

    public final String getEquipmentSimCardId() {
        return this.equipmentSimCardId;
    }

    /**
     * Mask 2097652 is 2097152 + 256 + 128 + 64 + 32 + 16 + 4. So chatSubject, date, period,
     * periodTime and observation become null, type becomes "A" and reasonOpen becomes "". That is
     * why null can be passed for type and reasonOpen without tripping the full constructor's
     * checks; all other arguments, reason included, pass through unchanged.
     */
    public WorkOrder(String reason, String reasonCreateOrder, String cpf, String street, String number, String neighborhood, String city, String state, String complement, String zipCode, String referencePoint, String addressType, String equipmentSerialNumber, String equipmentSimCardId, String signatureId) {
        this(reason, reasonCreateOrder, null, cpf, null, null, null, null, null, street, number, neighborhood, city, state, complement, zipCode, referencePoint, addressType, equipmentSerialNumber, equipmentSimCardId, signatureId, null, 2097652, null);
        // This check can only run after the delegated constructor has filled the fields, because
        // the this(...) call must come first. A null reasonCreateOrder still throws here, so the
        // caller never receives the object.
        Intrinsics.checkNotNullParameter(reasonCreateOrder, "");
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals, and returns false at the first mismatch. The date check uses
     * Date.equals, so dates match only when equal to the millisecond. Null and objects of any
     * other class are never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkOrder)) {
            return false;
        }
        WorkOrder workOrder = (WorkOrder) obj;
        if (!Intrinsics.areEqual((Object) this.reason, (Object) workOrder.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.reasonCreateOrder, (Object) workOrder.reasonCreateOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.chatSubject, (Object) workOrder.chatSubject)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cpf, (Object) workOrder.cpf)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.type, (Object) workOrder.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, workOrder.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.period, (Object) workOrder.period)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.periodTime, (Object) workOrder.periodTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.observation, (Object) workOrder.observation)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.street, (Object) workOrder.street)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.number, (Object) workOrder.number)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.neighborhood, (Object) workOrder.neighborhood)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.city, (Object) workOrder.city)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.state, (Object) workOrder.state)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.complement, (Object) workOrder.complement)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.zipCode, (Object) workOrder.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.referencePoint, (Object) workOrder.referencePoint)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.addressType, (Object) workOrder.addressType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.equipmentSerialNumber, (Object) workOrder.equipmentSerialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.equipmentSimCardId, (Object) workOrder.equipmentSimCardId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.signatureId, (Object) workOrder.signatureId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.reasonOpen, (Object) workOrder.reasonOpen)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals order as result * 31 + fieldHash, counting a null field as 0, so
     * equal objects hash alike. type and reasonOpen are hashed without a null test because every
     * constructor guarantees them. Example: with only type "A" (hash 65) and reasonOpen "" (hash
     * 0) set, 65 is multiplied by 31 once for each of the 17 later fields, wrapping on int
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = this.reason == null ? 0 : this.reason.hashCode();
        result = result * 31 + (this.reasonCreateOrder == null ? 0 : this.reasonCreateOrder.hashCode());
        result = result * 31 + (this.chatSubject == null ? 0 : this.chatSubject.hashCode());
        result = result * 31 + (this.cpf == null ? 0 : this.cpf.hashCode());
        result = result * 31 + this.type.hashCode();
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.period == null ? 0 : this.period.hashCode());
        result = result * 31 + (this.periodTime == null ? 0 : this.periodTime.hashCode());
        result = result * 31 + (this.observation == null ? 0 : this.observation.hashCode());
        result = result * 31 + (this.street == null ? 0 : this.street.hashCode());
        result = result * 31 + (this.number == null ? 0 : this.number.hashCode());
        result = result * 31 + (this.neighborhood == null ? 0 : this.neighborhood.hashCode());
        result = result * 31 + (this.city == null ? 0 : this.city.hashCode());
        result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
        result = result * 31 + (this.complement == null ? 0 : this.complement.hashCode());
        result = result * 31 + (this.zipCode == null ? 0 : this.zipCode.hashCode());
        result = result * 31 + (this.referencePoint == null ? 0 : this.referencePoint.hashCode());
        result = result * 31 + (this.addressType == null ? 0 : this.addressType.hashCode());
        result = result * 31 + (this.equipmentSerialNumber == null ? 0 : this.equipmentSerialNumber.hashCode());
        result = result * 31 + (this.equipmentSimCardId == null ? 0 : this.equipmentSimCardId.hashCode());
        result = result * 31 + (this.signatureId == null ? 0 : this.signatureId.hashCode());
        return result * 31 + this.reasonOpen.hashCode();
    }

    /**
     * Prints every field as name=value in declaration order; null fields print as "null" and date
     * prints through Date.toString.
     */
    @Override
    public String toString() {
        return "WorkOrder(reason=" + this.reason + ", reasonCreateOrder=" + this.reasonCreateOrder + ", chatSubject=" + this.chatSubject + ", cpf=" + this.cpf + ", type=" + this.type + ", date=" + this.date + ", period=" + this.period + ", periodTime=" + this.periodTime + ", observation=" + this.observation + ", street=" + this.street + ", number=" + this.number + ", neighborhood=" + this.neighborhood + ", city=" + this.city + ", state=" + this.state + ", complement=" + this.complement + ", zipCode=" + this.zipCode + ", referencePoint=" + this.referencePoint + ", addressType=" + this.addressType + ", equipmentSerialNumber=" + this.equipmentSerialNumber + ", equipmentSimCardId=" + this.equipmentSimCardId + ", signatureId=" + this.signatureId + ", reasonOpen=" + this.reasonOpen + ")";
    }

    /**
     * Has no state. Outside code can reach its private constructor only through the overload
     * taking a DefaultConstructorMarker, which ignores that argument.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
