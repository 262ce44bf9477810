/*
 * Builds the dependencies of RechargeChannelsActivity from a RechargeChannelsModule and an
 * AppComponent. The Builder collects both and refuses nulls, and build() fails unless each was
 * set; the component then keeps them unchanged. On inject, it asks RechargeChannelsFactory for a
 * presenter made from the module, the module's view and three AppComponent services. It then hands
 * that presenter and the app's analytics tracker to the activity through the
 * RechargeChannelsInjector helper.
 */
package br.com.prisavex.selfcare.features.recharge.channels.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsActivity;
import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsInjector;
import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsPresenter;
import br.com.prisavex.selfcare.features.recharge.channels.module.RechargeChannelFactory;
import br.com.prisavex.selfcare.features.recharge.channels.module.RechargeChannelsFactory;
import br.com.prisavex.selfcare.features.recharge.channels.module.RechargeChannelsModule;

/**
 * Implements the di-package RechargeChannelsInjector interface, so that name is written out in
 * full; the imported RechargeChannelsInjector is the field-setting helper in the channels package.
 */
public final class DaggerRechargeChannelsComponent implements br.com.prisavex.selfcare.features.recharge.channels.di.RechargeChannelsInjector {
    private final RechargeChannelsModule rechargeChannelsModule;
    private final AppComponent appComponent;

    private DaggerRechargeChannelsComponent(RechargeChannelsModule rechargeChannelsModule, AppComponent appComponent) {
        this.rechargeChannelsModule = rechargeChannelsModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a presenter on every call and caches nothing, so each inject makes its own request to
     * the module. Arguments run left to right, so the module's view is fetched first; a null from
     * any of the three AppComponent services throws NullPointerException with the given message,
     * and providePresenter is never called.
     */
    private RechargeChannelsPresenter getRechargeChannelsPresenter() {
        return RechargeChannelsFactory.provideChannels(
                rechargeChannelsModule,
                RechargeChannelFactory.provideChannelDependency(rechargeChannelsModule),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getOptionalRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RechargeChannelsActivity instance) {
        injectRechargeChannelsActivity(instance);
    }

    /**
     * Sets the presenter before analytics and returns the same instance it was given.
     */
    private RechargeChannelsActivity injectRechargeChannelsActivity(RechargeChannelsActivity instance) {
        RechargeChannelsInjector.injectPresenter(instance, getRechargeChannelsPresenter());
        RechargeChannelsInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private RechargeChannelsModule rechargeChannelsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder rechargeChannelsModule(RechargeChannelsModule rechargeChannelsModule) {
            this.rechargeChannelsModule = Preconditions.checkNotNull(rechargeChannelsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was skipped.
         */
        public br.com.prisavex.selfcare.features.recharge.channels.di.RechargeChannelsInjector build() {
            Preconditions.checkBuilderRequirement(rechargeChannelsModule, RechargeChannelsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRechargeChannelsComponent(rechargeChannelsModule, appComponent);
        }
    }
}
