/*
 * Returns the view held by a PremiumPresenterModule. The component calls the static provideView to
 * get the view it then passes to the presenter.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.TechnicalAssistancePremiumView;

public final class PremiumViewFactory implements Factory<TechnicalAssistancePremiumView> {
    private PremiumPresenterModule presenterModule;

    @Override
    public TechnicalAssistancePremiumView get() {
        return provideView(presenterModule);
    }

    public static TechnicalAssistancePremiumView provideView(PremiumPresenterModule presenterModule) {
        // A module built with a null view makes this throw NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNull(presenterModule.view(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
