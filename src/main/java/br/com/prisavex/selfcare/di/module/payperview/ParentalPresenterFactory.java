/*
 * Yields a DatePickerView on each request by taking a BillingView and an AccountInteractor from
 * its two providers and forwarding them to ParentalModule.createPresenter. The static
 * proxyProvidePresenter does the forwarding and the null check, so it serves both the provider
 * route and direct callers. Each call builds a new presenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.presentation.DatePickerView;
import br.com.prisavex.selfcare.ui.view.BillingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParentalPresenterFactory implements Factory<DatePickerView> {
    private ParentalModule module;

    private Provider<BillingView> viewProvider;
    private Provider<AccountInteractor> interactorProvider;

    public ParentalPresenterFactory(
            ParentalModule module,
            Provider<BillingView> viewProvider,
            Provider<AccountInteractor> interactorProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public DatePickerView get() {
        return providePresenter();
    }

    public DatePickerView providePresenter() {
        // View provider first, then interactor, both read again on every call.
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
    }

    public static DatePickerView proxyProvidePresenter(
            ParentalModule module,
            BillingView view,
            AccountInteractor interactor) {

        // A null presenter ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createPresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
