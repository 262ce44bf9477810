/*
 * Stores the given PaymentView in the presenter field of a RechargePaymentInitialScreen by plain
 * assignment.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.presentation.PaymentView;

public final class RechargePaymentInitialScreenInjector {
    public static void injectDependency(RechargePaymentInitialScreen instance, PaymentView mPresenter) {
            instance.presenter = mPresenter;
        }
}
