/*
 * Base payment fields shared by the invoice and recharge subclasses: customer id, signature,
 * product id and value. All four are set once in the constructor and read through getters.
 */
package br.com.prisavex.models.paymentmethods.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class PaymentData implements Serializable {
    private final String customerId;

    private final String signature;

    private final String productId;

    private final float productValue;
    public final String ComponentDiscovery$1() {
        return this.customerId;
    }

    public final String RequestMethod() {
        return this.signature;
    }

    public final String isCompatVectorFromResourcesEnabled() {
        return this.productId;
    }

    public final float getPercentDownloaded() {
        return this.productValue;
    }

    public PaymentData(String customerId, String signature, String productId,
                       float productValue) {
        // The three strings must be non-null or construction fails with an exception. The float
        // needs no check.
        Intrinsics.checkNotNullParameter(customerId, "");
        Intrinsics.checkNotNullParameter(signature, "");
        Intrinsics.checkNotNullParameter(productId, "");
        this.customerId = customerId;
        this.signature = signature;
        this.productId = productId;
        this.productValue = productValue;
    }

}
