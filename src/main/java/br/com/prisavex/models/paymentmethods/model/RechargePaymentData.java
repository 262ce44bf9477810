/*
 * Payment data for a recharge. The constructor sends cpf, customer signature, recharge id and
 * value up to PaymentData and keeps them here too, along with the recharge's type, descriptors,
 * provider, tab name, raw name and a secure-flow flag. A second constructor takes a bit mask that
 * swaps three trailing strings for defaults before delegating to the first. equals, hashCode and
 * toString cover this class's twelve fields and none of the parent's, which only repeat four of
 * them.
 */
package br.com.prisavex.models.paymentmethods.model;

import br.com.prisavex.models.paymentmethods.RechargeType;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RechargePaymentData extends PaymentData implements Serializable {
    private final String cpf;

    private final String customerSignature;

    private final String rechargeId;

    private final String rechargeIdPre;

    /**
     * Holds the same number PaymentData receives as productValue; both come from one constructor
     * argument, so they start equal.
     */
    private final float rechargeValue;

    private final RechargeType rechargeType;

    private final String rechargeDescriptor;

    private String rechargePrePaidDescription;

    private final String provider;

    private final String parentTabName;

    private final String rawRechargeName;

    private final boolean isSecureRechargeFlowActive;

    public final String isValidPerfMetric() {
        return this.cpf;
    }

    public final String canKeepMediaPeriodHolder() {
        return this.rechargeId;
    }

    public final String ProgressiveMediaSource$Factory() {
        return this.rechargeIdPre;
    }

    public final float indexOfKeyframe() {
        return this.rechargeValue;
    }

    public final RechargeType getMaxElevation() {
        return this.rechargeType;
    }

    public final String setIconSize() {
        return this.rechargeDescriptor;
    }

    public final String isDecoratedIdentitySupported() {
        return this.rechargePrePaidDescription;
    }

    public final String generateBridgeSecret() {
        return this.provider;
    }

    public final String reportAppBackgrounded() {
        return this.parentTabName;
    }

    public final String OverwritingInputMerger() {
        return this.rawRechargeName;
    }

    public final boolean setViewTopMarginAndGravity() {
        return this.isSecureRechargeFlowActive;
    }

    public RechargePaymentData(String cpf, String customerSignature,

                               String rechargeId, String rechargeIdPre,

                               float rechargeValue, RechargeType rechargeType,

                               String rechargeDescriptor, String rechargePrePaidDescription,

                               String provider, String parentTabName,

                               String rawRechargeName,

                               boolean isSecureRechargeFlowActive) {

        // cpf becomes customerId, customerSignature becomes signature and rechargeId becomes
        // productId, so the inherited getters return those values. Java runs this before the
        // checks below, so PaymentData's own checks catch a null in those three first.
        super(cpf, customerSignature, rechargeId, rechargeValue);
        // All ten reference arguments must be non-null, and a null in any of them fails
        // construction. Callers wanting defaults for the last three strings use the masked
        // constructor.
        Intrinsics.checkNotNullParameter(cpf, "");
        Intrinsics.checkNotNullParameter(customerSignature, "");
        Intrinsics.checkNotNullParameter(rechargeId, "");
        Intrinsics.checkNotNullParameter(rechargeIdPre, "");
        Intrinsics.checkNotNullParameter(rechargeType, "");
        Intrinsics.checkNotNullParameter(rechargeDescriptor, "");
        Intrinsics.checkNotNullParameter(rechargePrePaidDescription, "");
        Intrinsics.checkNotNullParameter(provider, "");
        Intrinsics.checkNotNullParameter(parentTabName, "");
        Intrinsics.checkNotNullParameter(rawRechargeName, "");
        this.cpf = cpf;
        this.customerSignature = customerSignature;
        this.rechargeId = rechargeId;
        this.rechargeIdPre = rechargeIdPre;
        this.rechargeValue = rechargeValue;
        this.rechargeType = rechargeType;
        this.rechargeDescriptor = rechargeDescriptor;
        this.rechargePrePaidDescription = rechargePrePaidDescription;
        this.provider = provider;
        this.parentTabName = parentTabName;
        this.rawRechargeName = rawRechargeName;
        this.isSecureRechargeFlowActive = isSecureRechargeFlowActive;
    }

    // Bits set in defaultsMask replace provider, parentTabName and rawRechargeName with "".
    public RechargePaymentData(String cpf, String customerSignature,

                               String rechargeId, String rechargeIdPre,

                               float rechargeValue, RechargeType rechargeType,

                               String rechargeDescriptor, String rechargePrePaidDescription,

                               String provider, String parentTabName,

                               String rawRechargeName,

                               boolean isSecureRechargeFlowActive, int defaultsMask, DefaultConstructorMarker marker) {

        // Each mask bit matches a parameter position counted from zero: 256 is bit 8 (provider),
        // 512 is bit 9 (parentTabName) and 1024 is bit 10 (rawRechargeName). For example, a mask
        // of 768 replaces provider and parentTabName and keeps rawRechargeName as passed. Other
        // bits change nothing, and the marker argument is never read.
        this(cpf, customerSignature, rechargeId, rechargeIdPre, rechargeValue, rechargeType, rechargeDescriptor, rechargePrePaidDescription, (defaultsMask & 256) != 0 ? "" : provider, (defaultsMask & 512) != 0 ? "" : parentTabName, (defaultsMask & 1024) != 0 ? "" : rawRechargeName, isSecureRechargeFlowActive);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and since the class is final, no subclass can make this
        // check asymmetric.
        if (!(o instanceof RechargePaymentData)) return false;

        RechargePaymentData rechargePaymentData = (RechargePaymentData) o;

        // Intrinsics.areEqual is null-safe, though the constructor already rules out nulls for
        // these fields.
        if (!Intrinsics.areEqual((Object) this.cpf, (Object) rechargePaymentData.cpf))
            return false;
        if (!Intrinsics.areEqual((Object) this.customerSignature, (Object) rechargePaymentData.customerSignature))
            return false;
        if (!Intrinsics.areEqual((Object) this.rechargeId, (Object) rechargePaymentData.rechargeId))
            return false;
        if (!Intrinsics.areEqual((Object) this.rechargeIdPre, (Object) rechargePaymentData.rechargeIdPre))
            return false;
        // Float.equals semantics apply: NaN matches NaN and 0.0f differs from -0.0f, in line with
        // Float.hashCode in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.rechargeValue), Float.valueOf(rechargePaymentData.rechargeValue)))
            return false;
        // Enum constants are singletons, so identity comparison is enough. The constructor's
        // non-null check means neither side is null here.
        if (this.rechargeType != rechargePaymentData.rechargeType) return false;
        if (!Intrinsics.areEqual((Object) this.rechargeDescriptor, (Object) rechargePaymentData.rechargeDescriptor))
            return false;
        if (!Intrinsics.areEqual((Object) this.rechargePrePaidDescription, (Object) rechargePaymentData.rechargePrePaidDescription))
            return false;
        if (!Intrinsics.areEqual((Object) this.provider, (Object) rechargePaymentData.provider))
            return false;
        if (!Intrinsics.areEqual((Object) this.parentTabName, (Object) rechargePaymentData.parentTabName))
            return false;
        if (!Intrinsics.areEqual((Object) this.rawRechargeName, (Object) rechargePaymentData.rawRechargeName))
            return false;
        return this.isSecureRechargeFlowActive == rechargePaymentData.isSecureRechargeFlowActive;

    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, each step multiplying the
        // running result by 31 and adding the field's hash; the flag adds 1 or 0. The constructor
        // guarantees every reference field is non-null, so no null guard is needed.
        int result = this.cpf.hashCode();
        result = 31 * result + this.customerSignature.hashCode();
        result = 31 * result + this.rechargeId.hashCode();
        result = 31 * result + this.rechargeIdPre.hashCode();
        result = 31 * result + Float.hashCode(rechargeValue);
        result = 31 * result + this.rechargeType.hashCode();
        result = 31 * result + this.rechargeDescriptor.hashCode();
        result = 31 * result + this.rechargePrePaidDescription.hashCode();
        result = 31 * result + this.provider.hashCode();
        result = 31 * result + this.parentTabName.hashCode();
        result = 31 * result + this.rawRechargeName.hashCode();
        result = 31 * result + (isSecureRechargeFlowActive ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, matching equals.
        return "RechargePaymentData(cpf=" + this.cpf + ", customerSignature=" + this.customerSignature + ", rechargeId=" + this.rechargeId + ", rechargeIdPre=" + this.rechargeIdPre + ", rechargeValue=" + rechargeValue + ", rechargeType=" + this.rechargeType + ", rechargeDescriptor=" + this.rechargeDescriptor + ", rechargePrePaidDescription=" + this.rechargePrePaidDescription + ", provider=" + this.provider + ", parentTabName=" + this.parentTabName + ", rawRechargeName=" + this.rawRechargeName + ", isSecureRechargeFlowActive=" + isSecureRechargeFlowActive + ")";
    }

}
