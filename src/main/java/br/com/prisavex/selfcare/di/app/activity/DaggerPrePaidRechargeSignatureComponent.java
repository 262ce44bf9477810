package br.com.prisavex.selfcare.di.app.activity;

import br.com.prisavex.selfcare.di.injector.PrePaidRechargeSignatureComponent;

/**
 * The prepaid recharge signature screen's entry to its component: hands out
 * PrePaidRechargeSignatureComponent's builder.
 */
public final class DaggerPrePaidRechargeSignatureComponent {
    private DaggerPrePaidRechargeSignatureComponent() {
    }

    public static PrePaidRechargeSignatureComponent.Builder builder() {
        return PrePaidRechargeSignatureComponent.builder();
    }
}
