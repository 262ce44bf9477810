/*
 * Supplies a PremiumPresenter by delegating to PremiumPresenterModule.presenter. The work is in
 * the static providePresenter, which TechnicalAssistancePremiumComponent calls directly with a
 * view and an interactor it resolves itself.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.PremiumPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.TechnicalAssistancePremiumView;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

import javax.inject.Provider;

public final class PremiumPresenterFactory implements Factory<PremiumPresenter> {
    private PremiumPresenterModule presenterModule;

    private Provider<TechnicalAssistancePremiumView> viewProvider;

    private Provider<AccountInteractor> interactorProvider;

    @Override
    public PremiumPresenter get() {
        return providePresenter(presenterModule, viewProvider.get(), interactorProvider.get());
    }

    public static PremiumPresenter providePresenter(PremiumPresenterModule presenterModule, TechnicalAssistancePremiumView view, AccountInteractor interactor) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers never receive a null presenter.
        return Preconditions.checkNotNull(presenterModule.presenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
