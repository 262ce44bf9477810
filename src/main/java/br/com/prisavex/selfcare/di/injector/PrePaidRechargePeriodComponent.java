/*
 * Wires the recharge-period activity: it builds a presenter from PaymentModule and app-wide
 * services, then places that presenter and the analytics service into the activity. A component is
 * made only through Builder, which requires both the module and the AppComponent. Each inject call
 * builds a fresh presenter; nothing is cached. Every service taken from AppComponent is checked
 * for null, so a missing binding fails at injection time with a NullPointerException instead of
 * later in the activity.
 */
package br.com.prisavex.selfcare.di.injector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.PaymentModule;
import br.com.prisavex.selfcare.di.module.payperview.PaymentPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.PaymentViewFactory;
import br.com.prisavex.selfcare.presentation.ItemModelView;
import br.com.prisavex.selfcare.ui.activity.PrePaidRechargePeriodActivity;

public final class PrePaidRechargePeriodComponent implements PrePaidRechargePeriodActivityInjector {
    private final AppComponent component;

    private final PaymentModule module;

    private PrePaidRechargePeriodComponent(PaymentModule moduleParam, AppComponent componentParam) {
        this.module = moduleParam;
        this.component = componentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The module makes the view and then the presenter, which also receives the recharge,
     * Firebase, remote-config and session services. A new presenter and view are created each time
     * this is called.
     */
    private ItemModelView providePresenter() {
        return PaymentPresenterFactory.proxyProvidePresenter(module, PaymentViewFactory.proxyProvideView(module), checkNotNull(component.getRechargeInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getFirebase(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(PrePaidRechargePeriodActivity activity) {
        injectActivity(activity);
    }

    /**
     * The presenter is set before analytics. Both go through the same overloaded inject method,
     * which tells them apart by argument type.
     */
    private PrePaidRechargePeriodActivity injectActivity(PrePaidRechargePeriodActivity  instance) {
        br.com.prisavex.selfcare.ui.activity.PrePaidRechargePeriodActivityInjector.inject(instance, providePresenter());
        br.com.prisavex.selfcare.ui.activity.PrePaidRechargePeriodActivityInjector.inject(instance, checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private PaymentModule module;

        private AppComponent component;

        private Builder() {
        }

        public Builder module(PaymentModule module) {
            // A null module is rejected here with a NullPointerException, before build is ever
            // reached.
            this.module = checkNotNull(module);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = checkNotNull(component);
            return this;
        }

        /**
         * build throws IllegalStateException if module or component was never set, so both setters
         * must be called first.
         */
        public PrePaidRechargePeriodActivityInjector build() {
            checkBuilderRequirement(module, PaymentModule.class);
            checkBuilderRequirement(component, AppComponent.class);
            return new PrePaidRechargePeriodComponent(module, component);
        }
    }
}
