/*
 * Contract with one inject method taking a RechargePaymentInitialScreen, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.RechargePaymentInitialScreen;

public interface RechargePaymentInitialScreenInjector2 {
    void inject(RechargePaymentInitialScreen selectPaymentMethodScreen);
}
