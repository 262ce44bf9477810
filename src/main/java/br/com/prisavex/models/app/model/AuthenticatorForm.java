/*
 * Holds one customer's details and equipment counts as an immutable value that Gson maps to and
 * from JSON under the annotated keys. The constructor rejects null for every String argument, so
 * equals and hashCode can call String methods on the fields without null checks. equals and
 * hashCode both walk the same seven fields in declaration order, so two equal forms always hash
 * alike.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatorForm implements Serializable {
    @SerializedName("customerName")
    private final String customerName;

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    /**
     * The JSON key differs from the Java field name, so renaming the field is safe but changing
     * the annotation changes the wire format.
     */
    @SerializedName("cpf_cnpj")
    private final String cpfCnpj;

    @SerializedName("isOwner")
    private final boolean isOwner;

    /**
     * Equipment totals are kept as text; nothing here parses or checks them as numbers.
     */
    @SerializedName("equipTotalUnits")
    private final String equipTotalUnits;

    @SerializedName("equipTotalVerified")
    private final String equipTotalVerified;

    @SerializedName("description")
    private final String description;

    public AuthenticatorForm(String customerName, String phoneNumber, String cpfCnpj, boolean isOwner, String equipTotalUnits, String equipTotalVerified, String description) {
        // Each check throws NullPointerException on a null argument, before any field is assigned;
        // isOwner is a primitive boolean and cannot be null, so it has no check.
        Intrinsics.checkNotNullParameter(customerName, "");
        Intrinsics.checkNotNullParameter(phoneNumber, "");
        Intrinsics.checkNotNullParameter(cpfCnpj, "");
        Intrinsics.checkNotNullParameter(equipTotalUnits, "");
        Intrinsics.checkNotNullParameter(equipTotalVerified, "");
        Intrinsics.checkNotNullParameter(description, "");

        this.customerName = customerName;
        this.phoneNumber = phoneNumber;
        this.cpfCnpj = cpfCnpj;
        this.isOwner = isOwner;
        this.equipTotalUnits = equipTotalUnits;
        this.equipTotalVerified = equipTotalVerified;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthenticatorForm)) {
            return false;
        }
        AuthenticatorForm form = (AuthenticatorForm) other;
        // areEqual falls back to String.equals, so comparison is by content and case-sensitive.
        if (!Intrinsics.areEqual((Object) this.customerName, (Object) form.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.phoneNumber, (Object) form.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cpfCnpj, (Object) form.cpfCnpj)) {
            return false;
        }
        if (this.isOwner != form.isOwner) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.equipTotalUnits, (Object) form.equipTotalUnits)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.equipTotalVerified, (Object) form.equipTotalVerified)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) form.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with
        // isOwner adding 1 or 0; for example a running value of 2 followed by isOwner true gives
        // 2*31+1 = 63, and int overflow simply wraps.
        int result = this.customerName.hashCode();
        result = (31 * result) + this.phoneNumber.hashCode();
        result = (31 * result) + this.cpfCnpj.hashCode();
        result = (31 * result) + (this.isOwner ? 1 : 0);
        result = (31 * result) + this.equipTotalUnits.hashCode();
        result = (31 * result) + this.equipTotalVerified.hashCode();
        result = (31 * result) + this.description.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field verbatim, including phone number and document number.
        return "AuthenticatorForm(customerName=" + this.customerName + ", phoneNumber=" + this.phoneNumber + ", cpfCnpj=" + this.cpfCnpj + ", isOwner=" + this.isOwner + ", equipTotalUnits=" + this.equipTotalUnits + ", equipTotalVerified=" + this.equipTotalVerified + ", description=" + this.description + ")";
    }
}
