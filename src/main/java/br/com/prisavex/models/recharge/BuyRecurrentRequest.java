/*
 * Builds the request body for a recurring purchase: signature, session and protocol identifiers, a
 * payment reason, a nested product, the paid amount and the installment quantity, each serialized
 * by Gson under its annotated key. Every field is final and may be null. To change a value,
 * callers make a copy: copy builds a new instance from all seven values, and copyDefaults first
 * fills each masked argument from an existing instance. equals, hashCode and toString all cover
 * the same seven fields in constructor order.
 */
package br.com.prisavex.models.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BuyRecurrentRequest implements Serializable {
    /**
     * The fields are declared in a different order from the constructor; the constructors, copy,
     * equals, hashCode and toString all follow the constructor order: signatureId, paymentReason,
     * sessionId, protocol, product, paidAmount, installmentQuantity.
     */
    @SerializedName("paidAmount")
    private final Double paidAmount;
    @SerializedName("paymentReason")
    private final String paymentReason;
    @SerializedName("product")
    private final ProductBuyRecurrent product;
    @SerializedName("protocol")
    private final String protocol;
    @SerializedName("signatureId")
    private final String signatureId;
    @SerializedName("sessionId")
    private final String sessionId;
    /**
     * Sent as a string, not a number.
     */
    @SerializedName("installmentQuantity")
    private final String installmentQuantity;

    public BuyRecurrentRequest(String str, String str2, String str3, String str4, ProductBuyRecurrent productBuyRecurrent, Double d, String str5, int i, DefaultConstructorMarker getcheckedradiobuttonid) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 each replace the matching argument, in constructor order,
        // with null; the marker is not read.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : productBuyRecurrent, (i & 32) != 0 ? null : d, (i & 64) != 0 ? null : str5);
    }

    public BuyRecurrentRequest(String str, String str2, String str3, String str4, ProductBuyRecurrent productBuyRecurrent, Double d, String str5) {
        this.signatureId = str;
        this.paymentReason = str2;
        this.sessionId = str3;
        this.protocol = str4;
        this.product = productBuyRecurrent;
        this.paidAmount = d;
        this.installmentQuantity = str5;
    }

    public BuyRecurrentRequest() {
        // Mask 127 sets all seven bits, so every field starts null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public static BuyRecurrentRequest copyDefaults(BuyRecurrentRequest buyRecurrentRequest, String str, String str2, String str3, String str4, ProductBuyRecurrent productBuyRecurrent, Double d, String str5, int i, Object obj) {
        // A set bit keeps the existing field and a clear bit takes the given argument; for
        // example, i = 95 (127 minus 32) clears only bit 32, so the copy takes d as paidAmount and
        // keeps the other six values. obj is not read.
        return buyRecurrentRequest.copy((i & 1) != 0 ? buyRecurrentRequest.signatureId : str, (i & 2) != 0 ? buyRecurrentRequest.paymentReason : str2, (i & 4) != 0 ? buyRecurrentRequest.sessionId : str3, (i & 8) != 0 ? buyRecurrentRequest.protocol : str4, (i & 16) != 0 ? buyRecurrentRequest.product : productBuyRecurrent, (i & 32) != 0 ? buyRecurrentRequest.paidAmount : d, (i & 64) != 0 ? buyRecurrentRequest.installmentQuantity : str5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyRecurrentRequest)) {
            return false;
        }
        BuyRecurrentRequest buyRecurrentRequest = (BuyRecurrentRequest) obj;
        if (!Intrinsics.areEqual((Object) this.signatureId, (Object) buyRecurrentRequest.signatureId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paymentReason, (Object) buyRecurrentRequest.paymentReason)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sessionId, (Object) buyRecurrentRequest.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.protocol, (Object) buyRecurrentRequest.protocol)) {
            return false;
        }
        // product is compared through ProductBuyRecurrent.equals, which that class does not
        // override, so two separately built products with equal fields compare unequal here.
        if (!Intrinsics.areEqual(this.product, buyRecurrentRequest.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidAmount, buyRecurrentRequest.paidAmount)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.installmentQuantity, (Object) buyRecurrentRequest.installmentQuantity);
    }

    public final BuyRecurrentRequest copy(String str, String str2, String str3, String str4, ProductBuyRecurrent productBuyRecurrent, Double d, String str5) {
        return new BuyRecurrentRequest(str, str2, str3, str4, productBuyRecurrent, d, str5);
    }

    @Override
    public final int hashCode() {
        String str = this.signatureId;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.paymentReason;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.sessionId;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.protocol;
        int hashCode4 = str4 == null ? 0 : str4.hashCode();
        ProductBuyRecurrent productBuyRecurrent = this.product;
        int hashCode5 = productBuyRecurrent == null ? 0 : productBuyRecurrent.hashCode();
        Double d = this.paidAmount;
        int hashCode6 = d == null ? 0 : d.hashCode();
        String str5 = this.installmentQuantity;
        // Each field's hash, 0 for null, is folded in with a multiplier of 31 in the same order
        // equals checks the fields; because product is compared by identity, hashCode stays
        // consistent with equals.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.signatureId;
        String str2 = this.paymentReason;
        String str3 = this.sessionId;
        String str4 = this.protocol;
        ProductBuyRecurrent productBuyRecurrent = this.product;
        Double d = this.paidAmount;
        String str5 = this.installmentQuantity;
        StringBuilder sb = new StringBuilder();
        sb.append("BuyRecurrentRequest(signatureId=");
        sb.append(str);
        sb.append(", paymentReason=");
        sb.append(str2);
        sb.append(", sessionId=");
        sb.append(str3);
        sb.append(", protocol=");
        sb.append(str4);
        sb.append(", product=");
        sb.append(productBuyRecurrent);
        sb.append(", paidAmount=");
        sb.append(d);
        sb.append(", installmentQuantity=");
        sb.append(str5);
        sb.append(")");
        return sb.toString();
    }
}
