/*
 * Supplies the BoletoView stored in a PaymentViewModule through the Dagger Factory interface.
 * get() and getView() reach the static providePaymentView, which throws NullPointerException if
 * the module returns null.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.BoletoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentViewFactory implements Factory {

    private PaymentViewModule module;

    @Override
    public Object get() {
        return getView();
    }

    public BoletoView getView() {
        return providePaymentView(module);
    }

    public static BoletoView providePaymentView(PaymentViewModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
