/*
 * Returns the BillingView a ParentalModule holds, throwing NullPointerException with the shown
 * message when that view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.BillingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentalViewFactory implements Factory<BillingView> {
    private ParentalModule module;

    public ParentalViewFactory(ParentalModule module) {
        this.module = module;
    }

    @Override
    public BillingView get() {
        return provideView();
    }

    public BillingView provideView() {
        // Same reference on every call, because ParentalModule assigns its view only once, in the
        // constructor.
        return proxyProvideView(module);
    }

    public static BillingView proxyProvideView(ParentalModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
