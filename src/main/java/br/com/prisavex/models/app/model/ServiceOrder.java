/*
 * Holds seven contact and equipment strings for a service order, filled by Gson from the matching
 * JSON keys because the class declares no constructor or setters. Equality and hashing compare all
 * seven fields in declaration order, and toString lists them in the same order.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceOrder implements Serializable {

    @SerializedName(value = "fullName")
    private String fullName;

    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "phoneNumber")
    private String phoneNumber;

    @SerializedName(value = "localAreaCode")
    private String localAreaCode;

    @SerializedName(value = "equipmentModel")
    private String equipmentModel;

    @SerializedName(value = "smartcard")
    private String smartcard;

    @SerializedName(value = "serialNumber")
    private String serialNumber;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ServiceOrder)) {
            return false;
        } else {
            ServiceOrder other = (ServiceOrder)obj;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, a null and a non-null do
            // not, and otherwise String.equals decides.
            if(!Intrinsics.areEqual(this.fullName, other.fullName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else if(!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
                return false;
            } else if(!Intrinsics.areEqual(this.localAreaCode, other.localAreaCode)) {
                return false;
            } else if(!Intrinsics.areEqual(this.equipmentModel, other.equipmentModel)) {
                return false;
            } else if(!Intrinsics.areEqual(this.smartcard, other.smartcard)) {
                return false;
            } else if(!Intrinsics.areEqual(this.serialNumber, other.serialNumber)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Folds the seven string hashes with multiplier 31, calling each field's hashCode
        // directly, so a null field throws NullPointerException here. Example with fullName "a"
        // (97) and email "b" (98): part = 97*31 = 3007, then result = (3007+98)*31 = 96255, and
        // each later field adds its hash before the next *31, with int overflow wrapping silently.
        int result = (this.fullName).hashCode();
        int part = result * 31;
        result = (this.email).hashCode();
        result = (part + result) * 31;
        part = (this.phoneNumber).hashCode();
        result = (result + part) * 31;
        part = (this.localAreaCode).hashCode();
        result = (result + part) * 31;
        part = (this.equipmentModel).hashCode();
        result = (result + part) * 31;
        part = (this.smartcard).hashCode();
        result = (result + part) * 31;
        part = (this.serialNumber).hashCode();
        return result + part;
    }

    public String toString() {
        return "ServiceOrder(fullName=" + this.fullName + ", email=" + this.email + ", phoneNumber=" + this.phoneNumber + ", localAreaCode=" + this.localAreaCode + ", equipmentModel=" + this.equipmentModel + ", smartcard=" + this.smartcard + ", serialNumber=" + this.serialNumber + ")";
    }

}
