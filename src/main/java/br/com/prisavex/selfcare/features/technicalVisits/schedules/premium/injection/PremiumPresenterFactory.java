package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.injection;

import a.a.b_2;
import a.a.e_2;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.PremiumPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.TechnicalAssistancePremiumView;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

import javax.a.a_2;

/**
 * Provider form of presenterModule.presenter. get() reads the view and interactor from their
 * providers on every call.
 */
public final class PremiumPresenterFactory implements b_2 {
    private PremiumPresenterModule presenterModule;

    private a_2<TechnicalAssistancePremiumView> viewProvider;

    private a_2<AccountInteractor> interactorProvider;

    // Provider entry point, delegates to get()
    @Override
    public Object b() {
        return get();
    }

    public PremiumPresenter get() {
        return providePresenter(presenterModule, viewProvider.b(), interactorProvider.b());
    }

    /**
     * Static path the component calls directly, without the provider fields.
     */
    public static PremiumPresenter providePresenter(PremiumPresenterModule presenterModule, TechnicalAssistancePremiumView view, AccountInteractor interactor) {
        return e_2.a(presenterModule.presenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
