/*
 * Holds one card's result from a payment response. Gson fills it from the JSON keys named in the
 * annotations, so there is no constructor and the fields are set by reflection. The getters return
 * the raw values, and equals, hashCode and toString all cover the four fields.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionCard implements Serializable {

    @SerializedName("flag")
    private String flag;

    @SerializedName("lastFourDigits")
    private String lastFourDigits;

    @SerializedName("firstSixDigits")
    private String firstSixDigit;

    /**
     * The JSON key "success" lands here. A missing key leaves the default false, which isInactive
     * then reports as inactive.
     */
    @SerializedName("success")
    private boolean isTransactionSuccessful;

    public final String getPercentDownloaded() {
        return flag;
    }

    public final String RequestMethod() {
        return lastFourDigits;
    }

    public final String ComponentDiscovery$1() {
        return firstSixDigit;
    }

    public final boolean isCompatVectorFromResourcesEnabled() {
        return isTransactionSuccessful;
    }

    /** A card whose transaction did not go through (the payment error's list keeps only the others). */
    public final boolean isInactive() {
        return !isTransactionSuccessful;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransactionCard)) return false;

        TransactionCard transactionCard = (TransactionCard) o;

        // Intrinsics.areEqual treats two nulls as equal, so cards whose JSON lacked a key still
        // compare field by field.
        if (!Intrinsics.areEqual((Object) flag, (Object) transactionCard.flag)) return false;
        if (!Intrinsics.areEqual((Object) lastFourDigits, (Object) transactionCard.lastFourDigits)) return false;
        if (!Intrinsics.areEqual((Object) firstSixDigit, (Object) transactionCard.firstSixDigit)) return false;
        return isTransactionSuccessful == transactionCard.isTransactionSuccessful;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying the running result by
        // 31 each step. The flag adds 1 when true and 0 when false.
        int result = flag.hashCode();
        result = 31 * result + lastFourDigits.hashCode();
        result = 31 * result + firstSixDigit.hashCode();
        result = 31 * result + (isTransactionSuccessful ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransactionCard(flag=" + flag + ", lastFourDigits=" + lastFourDigits + ", firstSixDigit=" + firstSixDigit + ", isTransactionSuccessful=" + isTransactionSuccessful + ")";
    }
}
