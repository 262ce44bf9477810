/*
 * Assembles the dependencies of RechargeHomeFragment from a RechargeHomeModule and an
 * AppComponent. The Builder takes both and rejects null arguments, and build() insists both were
 * given before it creates the component, which holds them unchanged. Each inject call asks
 * RechargeHomeFactory for a PrePaidRechargeView built from the module, the module's view and three
 * AppComponent services. It stores that as the fragment's presenter and stores the app's
 * EventTracker as its analytics.
 */
package br.com.prisavex.selfcare.features.recharge.home.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeView;
import br.com.prisavex.selfcare.features.recharge.home.RechargeHomeFragment;
import br.com.prisavex.selfcare.features.recharge.home.RechargeHomeInjector;
import br.com.prisavex.selfcare.features.recharge.home.module.RechargeHomeDependencyFactory;
import br.com.prisavex.selfcare.features.recharge.home.module.RechargeHomeFactory;
import br.com.prisavex.selfcare.features.recharge.home.module.RechargeHomeModule;

public final class DaggerRechargeHomeComponent implements HomeComponent {
    private final RechargeHomeModule rechargeHomeModule;
    private final AppComponent appComponent;

    private DaggerRechargeHomeComponent(RechargeHomeModule rechargeHomeModule, AppComponent appComponent) {
        this.rechargeHomeModule = rechargeHomeModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Evaluates arguments left to right: the module's view first, then session settings, the
     * recharge-home data source and remote config; a null from any of them throws
     * NullPointerException. Nothing is cached, so each inject builds a new request.
     */
    private PrePaidRechargeView getPrePaidRechargeHome() {
        return RechargeHomeFactory.provideHome(
                rechargeHomeModule,
                RechargeHomeDependencyFactory.provideHomeDependency(rechargeHomeModule),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRechargeHome(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RechargeHomeFragment instance) {
        injectRechargeHomeActivity(instance);
    }

    /**
     * Sets the presenter and then analytics on the given fragment, and returns that same fragment.
     */
    private RechargeHomeFragment injectRechargeHomeActivity(RechargeHomeFragment instance) {
        RechargeHomeInjector.injectPresenter(instance, getPrePaidRechargeHome());
        RechargeHomeInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private RechargeHomeModule rechargeHomeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder rechargeHomeModule(RechargeHomeModule rechargeHomeModule) {
            this.rechargeHomeModule = Preconditions.checkNotNull(rechargeHomeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException for whichever of the module or the app component was not
         * set.
         */
        public HomeComponent build() {
            Preconditions.checkBuilderRequirement(rechargeHomeModule, RechargeHomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRechargeHomeComponent(rechargeHomeModule, appComponent);
        }
    }
}
