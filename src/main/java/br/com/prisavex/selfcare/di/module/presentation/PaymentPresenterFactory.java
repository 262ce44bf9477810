/*
 * Supplies the due-date presenter for Dagger. Each get() reads the boleto view and search
 * interactor from their providers and passes them, with the PaymentViewModule, to the static
 * providePaymentPresenter.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.presentation.ValueDisplayView;
import br.com.prisavex.selfcare.ui.view.BoletoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory {

    private PaymentViewModule module;
    private Provider<BoletoView> viewProvider;
    private Provider<SearchInteractor> searchInteractorProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public ValueDisplayView getPresenter() {
        return providePaymentPresenter(module, viewProvider.get(), searchInteractorProvider.get());
    }

    /**
     * Delegates to createPaymentPresenter and throws NullPointerException if that returns null, so
     * callers never receive a null presenter.
     */
    public static ValueDisplayView providePaymentPresenter(PaymentViewModule instance, BoletoView view, SearchInteractor searchInteractor) {
        return Preconditions.checkNotNull(instance.createPaymentPresenter(view, searchInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
