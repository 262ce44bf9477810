/*
 * One charged card inside a payment response: amount, card flag, first six and last four digits,
 * partner sequence number and authorization code, exposed through read-only getters. Three fields
 * use Java names that differ from their JSON keys, so renaming a field must keep its
 * @SerializedName value unchanged. equals and hashCode compare all six fields in the same order.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessfulCard implements Serializable {
    @SerializedName("amount")
    private float amount;
    @SerializedName("transactionAuthorizationCode")
    private String authorizationCode;
    @SerializedName("firstSixDigits")
    private String firstSixDigit;
    @SerializedName("flag")
    private String flag;
    @SerializedName("lastFourDigits")
    private String lastFourDigits;
    @SerializedName("partnerUniqueSequentialNumber")
    private String uniqueSequential;

    public final float getAmount() {
        return this.amount;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getLastFourDigits() {
        return this.lastFourDigits;
    }

    public final String getFirstSixDigit() {
        return this.firstSixDigit;
    }

    public final String getUniqueSequential() {
        return this.uniqueSequential;
    }

    public final String getAuthorizationCode() {
        return this.authorizationCode;
    }

    public String toString() {
        return "SuccessfulCard(amount=" + this.amount + ", flag=" + this.flag + ", lastFourDigits=" + this.lastFourDigits + ", firstSixDigit=" + this.firstSixDigit + ", uniqueSequential=" + this.uniqueSequential + ", authorizationCode=" + this.authorizationCode + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SuccessfulCard)) {
                return false;
            }
            SuccessfulCard successfulCard = (SuccessfulCard) other;
            // amount is boxed, so Float.equals decides, matching Float.hashCode: NaN equals NaN,
            // and 0.0f and -0.0f count as different.
            if (!Intrinsics.areEqual((Object) Float.valueOf(this.amount), (Object) Float.valueOf(successfulCard.amount))) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.flag, (Object) successfulCard.flag)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.lastFourDigits, (Object) successfulCard.lastFourDigits)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.firstSixDigit, (Object) successfulCard.firstSixDigit)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.uniqueSequential, (Object) successfulCard.uniqueSequential)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.authorizationCode, (Object) successfulCard.authorizationCode)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // All five string fields must be non-null here, since each one is dereferenced without a
        // guard. The amount goes through Float.hashCode.
        int hashCode = (Float.hashCode(this.amount) * 31) + this.flag.hashCode();
        return (((((((hashCode * 31) + this.lastFourDigits.hashCode()) * 31) + this.firstSixDigit.hashCode()) * 31) + this.uniqueSequential.hashCode()) * 31) + this.authorizationCode.hashCode();
    }
}
