/*
 * Holds an eligibility answer from the server: a flag, a message and an int status, each
 * changeable through a setter.
 */
package br.com.prisavex.models.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeEligibility implements Serializable {
    /**
     * The JSON key is spelled isElegible, unlike the field name, so the annotation must keep that
     * spelling for the flag to be read.
     */
    @SerializedName("isElegible")
    private boolean isEligible;
    @SerializedName("message")
    private String message = "";
    @SerializedName("status")
    private int status;

    public final void setEligible(boolean z) {
        this.isEligible = z;
    }

    public final boolean isEligible() {
        return this.isEligible;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.message = str;
    }
}
