/*
 * Produces a CardPairView on each get by reading a PaymentView2 and an AccountInteractor from its
 * providers and forwarding both to RatingModule.createPresenter. The static proxyProvidePresenter
 * does the forwarding plus the null check, so direct callers with both values get the same
 * behaviour. Nothing is kept between calls.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.presentation.CardPairView;
import br.com.prisavex.selfcare.ui.view.PaymentView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RatingPresenterFactory implements Factory<CardPairView> {
    private RatingModule module;

    private Provider<PaymentView2> viewProvider;
    private Provider<AccountInteractor> interactorProvider;

    public RatingPresenterFactory(
            RatingModule module,
            Provider<PaymentView2> viewProvider,
            Provider<AccountInteractor> interactorProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CardPairView get() {
        return providePresenter();
    }

    public CardPairView providePresenter() {
        // The two providers are read on every call, view before interactor.
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
    }

    public static CardPairView proxyProvidePresenter(
            RatingModule module,
            PaymentView2 view,
            AccountInteractor interactor) {

        // Null from the module ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createPresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
