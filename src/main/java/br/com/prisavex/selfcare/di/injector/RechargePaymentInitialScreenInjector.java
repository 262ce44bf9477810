/*
 * Wires a RechargePaymentInitialScreen. A builder collects a ReminderModule and an AppComponent,
 * and build validates both and returns the injector. Each inject call creates a PaymentView
 * presenter and passes it to the same-named injector in the ui.activity package. The component's
 * getters are read at injection time, not at build time, so every injection sees whatever the
 * component returns then.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ReminderModule;
import br.com.prisavex.selfcare.di.module.payperview.ReminderPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ReminderViewFactory;
import br.com.prisavex.selfcare.presentation.PaymentView;
import br.com.prisavex.selfcare.ui.activity.RechargePaymentInitialScreen;
import dagger.internal.Preconditions;

public final class RechargePaymentInitialScreenInjector
        implements RechargePaymentInitialScreenInjector2 {

    private final AppComponent component;
    private final ReminderModule module;

    private RechargePaymentInitialScreenInjector(
            ReminderModule reminderModule, AppComponent appComponent) {
        this.module = reminderModule;
        this.component = appComponent;
    }

    public static RechargePaymentInitialScreenInjectorBuilder builder() {
        return new RechargePaymentInitialScreenInjectorBuilder();
    }

    /**
     * Java evaluates arguments left to right: first the view from the module, then the device
     * interactor, the cache repository and the session interactor. If any getter returns null,
     * checkNotNull throws NullPointerException with the given message, and
     * ReminderPresenterFactory is never called.
     */
    private PaymentView createPresenter() {
        return ReminderPresenterFactory.proxyProvidePresenter(
                module,
                ReminderViewFactory.proxyProvideView(this.module),
                Preconditions.checkNotNull(
                        component.getDeviceInteractor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.getCacheRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.getSessionInteractor(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RechargePaymentInitialScreen activity) {
        // Nothing is cached, so each injection makes its own presenter factory call.
        injectScreen(activity);
    }

    private RechargePaymentInitialScreen injectScreen(RechargePaymentInitialScreen instance) {
        // Fully qualified because the simple name RechargePaymentInitialScreenInjector already
        // refers to this class.
        br.com.prisavex.selfcare.ui.activity.RechargePaymentInitialScreenInjector.injectDependency(instance, createPresenter());
        return instance;
    }

    public static final class RechargePaymentInitialScreenInjectorBuilder {
        private ReminderModule module;
        private AppComponent component;

        private RechargePaymentInitialScreenInjectorBuilder() {}

        /**
         * Null is rejected here with NullPointerException, and a second call replaces the earlier
         * module.
         */
        public RechargePaymentInitialScreenInjectorBuilder setModule(ReminderModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RechargePaymentInitialScreenInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public RechargePaymentInitialScreenInjector2 build() {
            // Throws IllegalStateException if a setter was never called. The module is checked
            // first, so when both are missing the error names ReminderModule.
            Preconditions.checkBuilderRequirement(module, ReminderModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new RechargePaymentInitialScreenInjector(module, component);
        }
    }
}
