/*
 * Holds raw card details (type, number, holder name, expiry, cvv), and Gson writes each one under
 * the snake_case key in its @SerializedName. Every construction path ends in the six-argument
 * constructor, which rejects null strings and then strips spaces from the number. The no-arg and
 * mask constructors only pick defaults before delegating to it. equals and hashCode read the same
 * six fields in the same order, so cards with equal fields act as the same set member or map key.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import x.Strings;

public final class CreditCard implements Serializable {
    @SerializedName("holder_name")
    private String cardholderName;
    @SerializedName("cvv")
    private String cvv;
    @SerializedName("exp_month")
    private int expiryMonth;
    @SerializedName("exp_year")
    private int expiryYear;
    @SerializedName("number")
    private String number;
    @SerializedName("type")
    private String type;

    public CreditCard() {
        // Mask 63 is 1+2+4+8+16+32, so all six bits are set and the card gets every default: type
        // "credit", an empty number, holder and cvv, and -1 for both expiry fields.
        this((String) null, (String) null, (String) null, 0, 0, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getCardholderName() {
        return this.cardholderName;
    }

    public final int getExpiryMonth() {
        return this.expiryMonth;
    }

    public final int getExpiryYear() {
        return this.expiryYear;
    }

    public final String getCvv() {
        return this.cvv;
    }

    /**
     * Each of the four strings must be non-null, or checkNotNullParameter throws before any field
     * is set. The two expiry ints are stored as given, with no range check.
     */
    public CreditCard(String type, String number, String cardholderName, int expiryMonth, int expiryYear, String cvv) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(number, "");
        Intrinsics.checkNotNullParameter(cardholderName, "");
        Intrinsics.checkNotNullParameter(cvv, "");
        this.type = type;
        this.number = number;
        this.cardholderName = cardholderName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        // The number is kept without spaces
        this.number = Strings.replace$default(this.number, " ", "", false, 4, (Object) null);
    }

    // Every parameter whose bit is set in mask takes its default value
    public CreditCard(String type, String number, String cardholderName, int expiryMonth, int expiryYear, String cvv, int mask, DefaultConstructorMarker marker) {
        // Example: mask 24 is 8+16, so month and year become -1 while type, number, holder and cvv
        // keep the passed values. Mask 0 passes all six through unchanged.
        this((mask & 1) != 0 ? "credit" : type, (mask & 2) != 0 ? "" : number, (mask & 4) != 0 ? "" : cardholderName, (mask & 8) != 0 ? -1 : expiryMonth, (mask & 16) != 0 ? -1 : expiryYear, (mask & 32) != 0 ? "" : cvv);
    }

    public String toString() {
        return "CreditCard(type=" + this.type + ", number=" + this.number + ", cardholderName=" + this.cardholderName + ", expiryMonth=" + this.expiryMonth + ", expiryYear=" + this.expiryYear + ", cvv=" + this.cvv + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CreditCard)) {
                return false;
            }
            CreditCard creditCard = (CreditCard) other;
            if (!Intrinsics.areEqual((Object) this.type, (Object) creditCard.type)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.number, (Object) creditCard.number)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.cardholderName, (Object) creditCard.cardholderName)) {
                return false;
            }
            if (this.expiryMonth != creditCard.expiryMonth) {
                return false;
            }
            if (this.expiryYear != creditCard.expiryYear) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.cvv, (Object) creditCard.cvv)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Relies on the four string fields being non-null, which the checking constructor ensures.
        // The expiry fields go through Integer.hashCode, which returns the int itself.
        int hashCode = (this.type.hashCode() * 31) + this.number.hashCode();
        int hashCode2 = (((((hashCode * 31) + this.cardholderName.hashCode()) * 31) + Integer.hashCode(this.expiryMonth)) * 31) + Integer.hashCode(this.expiryYear);
        return (hashCode2 * 31) + this.cvv.hashCode();
    }
}
