/*
 * Wires the recharge-signature activity: it builds a presenter from PaymentMethodModule and
 * app-wide services, then injects it and the analytics service. A component is made only through
 * Builder, which needs the module and the AppComponent, each settable under two names. A fresh
 * presenter is built on every inject call. Every service read from AppComponent is null-checked,
 * so a missing binding fails at injection with a NullPointerException.
 */
package br.com.prisavex.selfcare.di.injector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.PaymentMethodModule;
import br.com.prisavex.selfcare.di.module.payperview.PaymentMethodPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.PaymentMethodViewFactory;
import br.com.prisavex.selfcare.presentation.NavigationView;
import br.com.prisavex.selfcare.ui.activity.PrePaidRechargeSignatureActivity;

public final class PrePaidRechargeSignatureComponent implements PrePaidRechargeSignatureActivityInjector {
    private final AppComponent component;

    private final PaymentMethodModule module;

    private PrePaidRechargeSignatureComponent(PaymentMethodModule moduleParam, AppComponent componentParam) {
        this.module = moduleParam;
        this.component = componentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    private NavigationView providePresenter() {
        // The module makes the view and then the presenter, which also receives the recharge,
        // Firebase, remote-config, session and cache-repository services, in that argument order.
        // Each call creates new instances.
        return PaymentMethodPresenterFactory.proxyProvidePresenter(module, PaymentMethodViewFactory.proxyProvideView(module), checkNotNull(component.getRechargeInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getFirebase(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(PrePaidRechargeSignatureActivity activity) {
        injectActivity(activity);
    }

    /**
     * The presenter is injected before analytics. The activity-side helper uses separate method
     * names for the two.
     */
    private PrePaidRechargeSignatureActivity injectActivity(PrePaidRechargeSignatureActivity instance) {
        br.com.prisavex.selfcare.ui.activity.PrePaidRechargeSignatureActivityInjector.injectDependency(instance, providePresenter());
        br.com.prisavex.selfcare.ui.activity.PrePaidRechargeSignatureActivityInjector.injectAnalytics(instance, checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private PaymentMethodModule module;

        private AppComponent component;

        private Builder() {
        }

        public Builder module(PaymentMethodModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = checkNotNull(component);
            return this;
        }

        /**
         * Alias of module(), so either name sets the same field and the last call wins.
         */
        public Builder paymentMethodViewModule(PaymentMethodModule module) {
            return module(module);
        }

        /**
         * Alias of component(), with the same null check and the same last-call-wins rule.
         */
        public Builder appComponent(AppComponent component) {
            return component(component);
        }

        /**
         * Throws IllegalStateException when either requirement is missing, whichever setter name
         * was used.
         */
        public PrePaidRechargeSignatureActivityInjector build() {
            checkBuilderRequirement(module, PaymentMethodModule.class);
            checkBuilderRequirement(component, AppComponent.class);
            return new PrePaidRechargeSignatureComponent(module, component);
        }
    }
}
