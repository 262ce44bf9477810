/*
 * Stores the given FormView in the presenter field of a RechargeTransactionStatusActivity,
 * overwriting any earlier value.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.presentation.FormView;

public final class RechargeTransactionStatusActivityInjector {
    public static void injectDependency(RechargeTransactionStatusActivity instance, FormView mPresenter) {
            instance.presenter = mPresenter;
        }
}
