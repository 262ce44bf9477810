/*
 * Holds one count that Gson reads from daysToWaitPaymentProcess; if the key is absent, the value
 * stays 0.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PaymentDelayProcessResponse implements Serializable {
    @SerializedName("daysToWaitPaymentProcess")
    private int daysToWaitPaymentProcess;

    public final int getDaysToWaitPaymentProcess() {
        return daysToWaitPaymentProcess;
    }
}
