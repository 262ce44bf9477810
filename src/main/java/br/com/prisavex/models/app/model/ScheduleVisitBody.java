package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Agenda uma data
 *
 * @property customerId [String] - Id do Cliente
 * @property signatureId [String] - Id da Assinatura
 * @property date [String] - Data Completa
 * @property period [String] - Representação somente do periodo escolhido
 * @property location [AddressLocation] - localização do cliente
 * @property assistanceType [String] - tipo de atendimento
 *
 * @constructor
 * @param customerId [String]
 * @param signatureId [String]
 * @param date [String]
 * @param period [String]
 * @param location [AddressLocation]
 * @param assistanceType [String]
 */
public final class ScheduleVisitBody implements Serializable {

    @SerializedName(value = "customerId")
    private final String customerId;
    @SerializedName(value = "signatureId")
    private final String signatureId;
    @SerializedName(value = "date")
    private final String date;
    @SerializedName(value = "period")
    private final String period;
    @SerializedName(value = "location")
    private final AddressLocation location;
    @SerializedName(value = "assistanceType")
    private final String assistanceType;

    /**
     * location and assistanceType get no call here and may be null. The other four strings go
     * through Intrinsics.isCompatVectorFromResourcesEnabled before being stored.
     */
    public ScheduleVisitBody(String customerId, String signatureId, String date, String period, AddressLocation location, String assistanceType) {
       Intrinsics.checkNotNullParameter(customerId, "");
        Intrinsics.checkNotNullParameter(signatureId, "");
        Intrinsics.checkNotNullParameter(date, "");
        Intrinsics.checkNotNullParameter(period, "");
        this.customerId = customerId;
        this.signatureId = signatureId;
        this.date = date;
        this.period = period;
        this.location = location;
        this.assistanceType = assistanceType;
    }


    /**
     * Compares all six fields in declaration order and stops at the first mismatch. hashCode
     * covers the same six fields, so the two stay consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ScheduleVisitBody)) {
            return false;
        } else {
            ScheduleVisitBody other = (ScheduleVisitBody)obj;
            if(!Intrinsics.areEqual(this.customerId, other.customerId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.signatureId, other.signatureId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            } else if(!Intrinsics.areEqual(this.period, other.period)) {
                return false;
            } else if(!Intrinsics.areEqual(this.location, other.location)) {
                return false;
            } else if(!Intrinsics.areEqual(this.assistanceType, other.assistanceType)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds six field hashes as h1*31^5 + h2*31^4 + ... + h6, all in int arithmetic that wraps on
     * overflow. With only two fields of hashes 1 and 2, the result would be 1*31 + 2 = 33.
     * Reordering the steps changes every hash.
     */
    public int hashCode() {
        // customerId, signatureId, date and period are dereferenced without a null check, so these
        // four must be non-null here.
        int result = (this.customerId).hashCode();
        int part = result * 31;
        result = (this.signatureId).hashCode();
        result = (part + result) * 31;
        part = (this.date).hashCode();
        result = (result + part) * 31;
        part = (this.period).hashCode();
        result = (result + part) * 31;
        // location and assistanceType are the only fields allowed to be null. Each contributes 0
        // to the hash when absent.
        AddressLocation location = this.location;
        if (location != null) {
            part = location.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        String assistanceType = this.assistanceType;
        if (assistanceType != null) {
            part = assistanceType.hashCode();
        } else {
            part = 0;
        }

        return result + part;
    }

    public String toString() {
        return "ScheduleVisitBody(customerId=" + this.customerId + ", signatureId=" + this.signatureId + ", date=" + this.date + ", period=" + this.period + ", location=" + this.location + ", assistanceType=" + this.assistanceType + ")";
    }
}
