/*
 * Holds three flags and a day count that Gson reads from JSON. Because all four fields are
 * primitives, a missing key leaves false or 0, never null.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Eligible implements Serializable {

    @SerializedName("isEligible") private boolean isEligible;

    @SerializedName("hasPendingCommitment") private boolean hasPendingCommitment;

    @SerializedName("reauthorizeSent") private boolean reauthorizeSent;

    @SerializedName("daysToWaitPaymentProcess") private int daysToWaitPaymentProcess;

    public boolean isEligible() {
        return isEligible;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    public boolean hasPendingCommitment() {
        return hasPendingCommitment;
    }

    /**
     * Returns 0 when the key is absent, so a real value of zero days cannot be told apart from a
     * missing one.
     */
    public int getDaysToWaitPaymentProcess() {
        return daysToWaitPaymentProcess;
    }
}
