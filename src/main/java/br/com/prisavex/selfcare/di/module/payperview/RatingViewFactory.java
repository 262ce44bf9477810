/*
 * Exposes the PaymentView2 held by a RatingModule and raises NullPointerException with the shown
 * message if that view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.PaymentView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingViewFactory implements Factory<PaymentView2> {
    private RatingModule module;

    public RatingViewFactory(RatingModule module) {
        this.module = module;
    }

    @Override
    public PaymentView2 get() {
        return provideView();
    }

    public PaymentView2 provideView() {
        // Same reference on each call, since RatingModule sets its view only in the constructor.
        return proxyProvideView(module);
    }

    public static PaymentView2 proxyProvideView(RatingModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
