/*
 * Contract with one inject method taking a RechargeTransactionStatusActivity, for components to
 * implement it.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.RechargeTransactionStatusActivity;

public interface RechargeTransactionStatusActivityInjector {
    void inject(RechargeTransactionStatusActivity rechargeTransactionStatusActivity);
}
