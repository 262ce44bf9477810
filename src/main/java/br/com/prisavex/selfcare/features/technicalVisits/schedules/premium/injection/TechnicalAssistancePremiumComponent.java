/*
 * Injects the premium-assistance fragment's dependencies from a PremiumPresenterModule and an
 * app-wide AppComponent. Builder collects both, and build refuses to proceed if either is missing.
 * inject creates a fresh presenter from the module's view and the app component's upgrade
 * interactor, then passes the presenter, analytics and remote config to the fragment. Each value
 * taken from AppComponent is null-checked, so a null from it fails injection with
 * NullPointerException.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.injection;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.PremiumPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.TechnicalAssistancePremiumFragment;

public final class TechnicalAssistancePremiumComponent implements PremiumFragmentInjector {
    private final PremiumPresenterModule presenterModule;

    private final AppComponent appComponent;

    private TechnicalAssistancePremiumComponent(PremiumPresenterModule presenterModuleParam, AppComponent appComponentParam)  {
        this.presenterModule = presenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new presenter; its AccountInteractor comes from getUpgradeInteractor.
     */
    private PremiumPresenter presenter() {
        return PremiumPresenterFactory.providePresenter(presenterModule,
    PremiumViewFactory.provideView(presenterModule),

        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(TechnicalAssistancePremiumFragment technicalAssistancePremiumFragment) {
        injectFragment(technicalAssistancePremiumFragment);
    }

    /**
     * The presenter is handed over first, then analytics, then remote config. A null from
     * AppComponent throws before the later values are handed over.
     */
    private TechnicalAssistancePremiumFragment injectFragment(TechnicalAssistancePremiumFragment instance) {
        br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.PremiumFragmentInjector.injectPresenter(instance, presenter());
        br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.PremiumFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.PremiumFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private PremiumPresenterModule presenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setPresenterModule(PremiumPresenterModule presenterModule) {
            // Null is rejected as soon as it is set, not later at build().
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when a setter was never called.
         */
        public PremiumFragmentInjector build() {
            Preconditions.checkBuilderRequirement(presenterModule, PremiumPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TechnicalAssistancePremiumComponent(presenterModule, appComponent);
        }
    }
}
