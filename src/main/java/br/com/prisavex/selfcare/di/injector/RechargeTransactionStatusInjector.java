/*
 * Wires a RechargeTransactionStatusActivity with a FormView presenter built from an AccountModule
 * and three AppComponent services: the cache repository, the subscription interactor and the
 * Firebase object. The builder must receive both inputs before build. Inject then creates the
 * presenter and hands it to injectDependency in the ui.activity package. The injector keeps the
 * module and component and asks the component again on every injection.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.AccountModule;
import br.com.prisavex.selfcare.di.module.payperview.AccountPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.AccountViewFactory;
import br.com.prisavex.selfcare.presentation.FormView;
import br.com.prisavex.selfcare.ui.activity.RechargeTransactionStatusActivity;
import dagger.internal.Preconditions;

public final class RechargeTransactionStatusInjector
        implements RechargeTransactionStatusActivityInjector {

    private final AppComponent component;

    /**
     * The same module instance is passed to both factory calls, so the view and the presenter come
     * from one module.
     */
    private final AccountModule module;

    private RechargeTransactionStatusInjector(
            AccountModule accountModule, AppComponent appComponent) {
        this.module = accountModule;
        this.component = appComponent;
    }

    public static RechargeTransactionStatusInjectorBuilder builder() {
        return new RechargeTransactionStatusInjectorBuilder();
    }

    private FormView createPresenter() {
        // The view is produced from the module before the three component services are fetched. A
        // null from any getter throws NullPointerException before AccountPresenterFactory runs.
        return AccountPresenterFactory.proxyProvidePresenter(
                module,
                AccountViewFactory.proxyProvideView(this.module),
                Preconditions.checkNotNull(
                        component.getCacheRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.getSubscriptionInteractor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.getFirebase(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RechargeTransactionStatusActivity activity) {
        // Nothing is reused between calls; every injection runs createPresenter again.
        injectActivity(activity);
    }

    private RechargeTransactionStatusActivity injectActivity(RechargeTransactionStatusActivity instance) {
        // Fully qualified because the simple name RechargeTransactionStatusActivityInjector in
        // this package is the interface this class implements.
        br.com.prisavex.selfcare.ui.activity.RechargeTransactionStatusActivityInjector.injectDependency(instance, createPresenter());
        return instance;
    }

    public static final class RechargeTransactionStatusInjectorBuilder {
        private AccountModule module;
        private AppComponent component;

        private RechargeTransactionStatusInjectorBuilder() {}

        /**
         * Rejects null immediately rather than leaving it for build to report.
         */
        public RechargeTransactionStatusInjectorBuilder setModule(AccountModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RechargeTransactionStatusInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public RechargeTransactionStatusActivityInjector build() {
            // Each missing input raises IllegalStateException naming its class, and AccountModule
            // is checked before AppComponent.
            Preconditions.checkBuilderRequirement(module, AccountModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new RechargeTransactionStatusInjector(module, component);
        }
    }
}
