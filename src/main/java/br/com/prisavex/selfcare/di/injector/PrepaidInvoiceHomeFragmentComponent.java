/*
 * Wires the prepaid invoice home fragment: it builds a presenter from CardModule and app-wide
 * services and injects only that presenter, with no analytics. A component is made only through
 * Builder, which needs the module and the AppComponent, each settable under two names. Every
 * inject call creates a new presenter. Services from AppComponent are null-checked, so a missing
 * binding fails at injection.
 */
package br.com.prisavex.selfcare.di.injector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.CardModule;
import br.com.prisavex.selfcare.di.module.payperview.CardPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.CardViewFactory;
import br.com.prisavex.selfcare.presentation.OpenCloseView;
import br.com.prisavex.selfcare.ui.fragment.PrepaidInvoiceHomeFragment;

public final class PrepaidInvoiceHomeFragmentComponent implements PrepaidInvoiceHomeFragmentInjector {
    private final AppComponent component;

    private final CardModule module;

    private PrepaidInvoiceHomeFragmentComponent(CardModule moduleParam, AppComponent componentParam) {
        this.module = moduleParam;
        this.component = componentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    private OpenCloseView providePresenter() {
        // The module makes the view and then the presenter, which also receives the recharge,
        // session and Firebase services, in that argument order.
        return CardPresenterFactory.proxyProvidePresenter(module, CardViewFactory.proxyProvideView(module), checkNotNull(component.getRechargeInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(PrepaidInvoiceHomeFragment  fragment) {
        injectPresenter(fragment);
    }

    /**
     * Only the presenter is set. Despite the method name, it delivers nothing else to the
     * fragment.
     */
    private PrepaidInvoiceHomeFragment injectPresenter(PrepaidInvoiceHomeFragment  instance) {
        br.com.prisavex.selfcare.ui.fragment.PrepaidInvoiceHomeFragmentInjector.injectPresenter(instance, providePresenter());
        return instance;
    }

    public static final class Builder {
        private CardModule module;

        private AppComponent component;

        private Builder() {
        }

        public Builder module(CardModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = checkNotNull(component);
            return this;
        }

        /**
         * Alias of module() that takes the same CardModule; the last call wins.
         */
        public Builder viewAdModule(CardModule module) {
            return module(module);
        }

        /**
         * Alias of component(); the last call wins.
         */
        public Builder appComponent(AppComponent component) {
            return component(component);
        }

        /**
         * Throws IllegalStateException when the module or the component is missing.
         */
        public PrepaidInvoiceHomeFragmentInjector build() {
            checkBuilderRequirement(module, CardModule.class);
            checkBuilderRequirement(component, AppComponent.class);
            return new PrepaidInvoiceHomeFragmentComponent(module, component);
        }
    }
}
