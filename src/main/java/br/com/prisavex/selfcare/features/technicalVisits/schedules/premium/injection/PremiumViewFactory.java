package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.injection;

import a.a.b_2;
import a.a.e_2;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.TechnicalAssistancePremiumView;

/**
 * Provider form of presenterModule.view, so it yields the module's single view instance.
 */
public final class PremiumViewFactory implements b_2 {
    private PremiumPresenterModule presenterModule;

    // Provider entry point, delegates to get()
    @Override
    public Object b() {
        return get();
    }

    public TechnicalAssistancePremiumView get() {
        return provideView(presenterModule);
    }

    /**
     * Called statically by the component to hand the view to the presenter.
     */
    public static TechnicalAssistancePremiumView provideView(PremiumPresenterModule presenterModule) {
        return e_2.a(presenterModule.view(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
