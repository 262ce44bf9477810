/*
 * Holds payment eligibility flags and a waiting period, deserialized from JSON keys of the same
 * names through @SerializedName.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentEligibility implements Serializable {

    @SerializedName("isEligible") private boolean isEligible;
    @SerializedName("hasPendingCommitment") private boolean hasPendingCommitment;
    /**
     * A primitive int, so it is 0 when the JSON omits the key.
     */
    @SerializedName("daysToWaitPaymentProcess") private int daysToWaitPaymentProcess;
    @SerializedName("reauthorizeSent") private boolean reauthorizeSent;

    public boolean isEligible() {
        return isEligible;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    public boolean hasPendingCommitment() {
        return hasPendingCommitment;
    }

    public int getDaysToWaitPaymentProcess() {
        return daysToWaitPaymentProcess;
    }

}
