/*
 * Charge status reply with a status string and a numeric signature status.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiChargeStatusResponse implements Serializable {

    @SerializedName("chargeStatus")
    private String chargeStatus;
    /**
     * Boxed, so an absent key gives null, which callers can tell apart from 0.
     */
    @SerializedName("signatureStatus")
    private Integer signatureStatus;

    /**
     * chargeStatus starts empty, so an absent key reads back as empty rather than null.
     */
    public ApiChargeStatusResponse() {
        this.chargeStatus = "";
    }

    public final String getChargeStatus() {
        return this.chargeStatus;
    }

    public final Integer getSignatureStatus() {
        return this.signatureStatus;
    }
}
