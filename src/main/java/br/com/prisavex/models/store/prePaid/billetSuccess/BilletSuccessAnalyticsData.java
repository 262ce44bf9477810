/*
 * Holds a payment value and five descriptive strings as one Serializable value. Nothing in the
 * class assigns the fields, so a new instance holds 0.0 and nulls until something outside writes
 * them, and callers read them through the getters. equals and hashCode both cover all six fields,
 * so instances that compare equal also hash alike.
 */
package br.com.prisavex.models.store.prePaid.billetSuccess;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BilletSuccessAnalyticsData implements Serializable {
    /**
     * This is a primitive double, so it defaults to 0.0 and cannot be null, unlike the String
     * fields.
     */
    private double paymentValue;
    private String productName;
    private String funnelOrigin;
    private String screenOrigin;
    private String tabName;
    private String contentRule;

    public final double getPaymentValue() {
        return this.paymentValue;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getFunnelOrigin() {
        return this.funnelOrigin;
    }

    public final String getScreenOrigin() {
        return this.screenOrigin;
    }

    public final String getTabName() {
        return this.tabName;
    }

    public final String getContentRule() {
        return this.contentRule;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BilletSuccessAnalyticsData)) {
            return false;
        }
        BilletSuccessAnalyticsData billetSuccessAnalyticsData = (BilletSuccessAnalyticsData) obj;
        // Boxing into Double and comparing with equals follows Double.equals rather than the ==
        // operator: NaN equals NaN, while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(Double.valueOf(this.paymentValue), Double.valueOf(billetSuccessAnalyticsData.paymentValue))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.productName, (Object) billetSuccessAnalyticsData.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.funnelOrigin, (Object) billetSuccessAnalyticsData.funnelOrigin)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.screenOrigin, (Object) billetSuccessAnalyticsData.screenOrigin)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tabName, (Object) billetSuccessAnalyticsData.tabName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contentRule, (Object) billetSuccessAnalyticsData.contentRule)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        // Double.hashCode agrees with that equals rule: 0.0 hashes to 0 and -0.0 hashes to
        // Integer.MIN_VALUE.
        int hashCode = Double.hashCode(this.paymentValue);
        String productName = this.productName;
        int i5 = 0;
        if (productName == null) {
            i = 0;
        } else {
            i = productName.hashCode();
        }
        // Each later field is folded in as h*31 + hash, with 0 for null; with paymentValue 0.0 and
        // every string null the result is 0.
        int i6 = (hashCode * 31) + i;
        String funnelOrigin = this.funnelOrigin;
        if (funnelOrigin == null) {
            i2 = 0;
        } else {
            i2 = funnelOrigin.hashCode();
        }
        int i7 = (i6 * 31) + i2;
        String screenOrigin = this.screenOrigin;
        if (screenOrigin == null) {
            i3 = 0;
        } else {
            i3 = screenOrigin.hashCode();
        }
        int i8 = (i7 * 31) + i3;
        String tabName = this.tabName;
        if (tabName == null) {
            i4 = 0;
        } else {
            i4 = tabName.hashCode();
        }
        int i9 = (i8 * 31) + i4;
        String contentRule = this.contentRule;
        if (contentRule != null) {
            i5 = contentRule.hashCode();
        }
        return (i9 * 31) + i5;
    }

    public String toString() {
        // Doubles print via Double.toString, so an amount of 10 shows as 10.0.
        return "BilletSuccessAnalyticsData(paymentValue=" + this.paymentValue + ", productName=" + this.productName + ", funnelOrigin=" + this.funnelOrigin + ", screenOrigin=" + this.screenOrigin + ", tabName=" + this.tabName + ", contentRule=" + this.contentRule + ')';
    }
}
