/*
 * Carries a recharge id, an amount and a signature id as one Serializable value that is fixed once
 * built.
 */
package br.com.prisavex.models.store.prePaid.barcode.models;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeInfo implements Serializable {
    private final double amount;
    private final String rechargeId;
    private final String signatureId;

    public RechargeInfo(String rechargeId, double amount, String signatureId) {
        // Both ids are rejected with an exception if null, before any field is set; amount is a
        // primitive double and has no null case.
        Intrinsics.checkNotNullParameter(rechargeId, "");
        Intrinsics.checkNotNullParameter(signatureId, "");
        this.rechargeId = rechargeId;
        this.amount = amount;
        this.signatureId = signatureId;
    }

    public final String getSignatureId() {
        return this.signatureId;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getRechargeId() {
        return this.rechargeId;
    }
}
