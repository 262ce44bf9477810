/*
 * Gathers what a payment receipt holds: creation time, the successful cards, order id, amount,
 * method, multi-card analytics, the underlying PaymentData, a plan description and the receipt
 * type. All values come in through the constructor and are read back through getters. There is no
 * equals override, so instances compare by identity.
 */
package br.com.prisavex.models.paymentmethods.model;

import br.com.prisavex.models.paymentmethods.api.model.SuccessfulCard;
import br.com.prisavex.models.paymentmethods.approved.ReceiptTypeEnum;
import br.com.prisavex.models.paymentmethods.methods.PaymentMethods;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ReceiptData implements Serializable {

    private final Date createdAt;

    /**
     * Kept as the very list passed in, so later changes the caller makes to that list show up
     * here.
     */
    private final List<SuccessfulCard> cards;

    private final String orderId;

    private final float paymentValue;

    private final PaymentMethods paymentMethod;

    private final MultipleCardsAnalyticsInfo analyticsInfo;

    private final PaymentData paymentData;

    private String planDescription;

    private final ReceiptTypeEnum receiptType;

    public final Date RequestMethod() {
        return this.createdAt;
    }

    public final List<SuccessfulCard> isCompatVectorFromResourcesEnabled() {
        return this.cards;
    }

    public final String isValidPerfMetric() {
        return this.orderId;
    }

    public final float canKeepMediaPeriodHolder() {
        return this.paymentValue;
    }

    public final PaymentMethods generateBridgeSecret() {
        return this.paymentMethod;
    }

    public final MultipleCardsAnalyticsInfo getPercentDownloaded() {
        return this.analyticsInfo;
    }

    public final PaymentData ComponentDiscovery$1() {
        return this.paymentData;
    }

    public final String setIconSize() {
        return this.planDescription;
    }

    public final ReceiptTypeEnum reportAppBackgrounded() { return this.receiptType; }

    public ReceiptData(Date createdAt, List<SuccessfulCard> cards,

                       String orderId, float paymentValue,

                       PaymentMethods paymentMethod,

                       MultipleCardsAnalyticsInfo analyticsInfo,

                       PaymentData paymentData,

                       String planDescription,

                       ReceiptTypeEnum receiptType) {

        // paymentMethod and analyticsInfo are left out of these checks, so either may be null and
        // callers of their getters must allow for that.
        Intrinsics.checkNotNullParameter(createdAt, "");
        Intrinsics.checkNotNullParameter(cards, "");
        Intrinsics.checkNotNullParameter(orderId, "");
        Intrinsics.checkNotNullParameter(paymentData, "");
        Intrinsics.checkNotNullParameter(planDescription, "");
        Intrinsics.checkNotNullParameter(receiptType, "");
        this.createdAt = createdAt;
        this.cards = cards;
        this.orderId = orderId;
        // Stored separately from the value inside paymentData, and nothing here ties the two
        // together.
        this.paymentValue = paymentValue;
        this.paymentMethod = paymentMethod;
        this.analyticsInfo = analyticsInfo;
        this.paymentData = paymentData;
        this.planDescription = planDescription;
        this.receiptType = receiptType;
    }

}
