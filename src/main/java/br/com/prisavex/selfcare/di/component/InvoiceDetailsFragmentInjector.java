/*
 * Injects an InvoiceDetailsFragment with a presenter and an analytics value, using setters on the
 * deprecated-package InvoiceDetailsFragmentInjector. A Builder requires an InvoiceModule and an
 * AppComponent and returns the result as an InvoiceDetailsFragmentInjector2. The presenter is
 * rebuilt on each inject call from the module's invoice view together with the search interactor,
 * cache repository and upgrade interactor.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceDetailsFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.InvoiceModule;
import br.com.prisavex.selfcare.di.module.presentation.InvoicePresenterFactory;
import br.com.prisavex.selfcare.di.module.presentation.InvoiceViewFactory;
import br.com.prisavex.selfcare.presentation.FlagView;

public final class InvoiceDetailsFragmentInjector implements InvoiceDetailsFragmentInjector2 {
    private final AppComponent appComponent;
    /**
     * Read by both the view factory and the presenter factory on every injection.
     */
    private final InvoiceModule module;

    private InvoiceDetailsFragmentInjector(InvoiceModule module, AppComponent appComponent){
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * View creation comes first in the argument list, so it happens before any component getter is
     * checked; a null getter result then throws NullPointerException and the view already made
     * goes unused.
     */
    private FlagView provideDependencies() {
        return InvoicePresenterFactory.provideInvoicePresenter(module,
                InvoiceViewFactory.provideInvoiceView(module),
                Preconditions.checkNotNull(appComponent.getSearchInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @Override
    public void inject(InvoiceDetailsFragment invoiceDetailsFragment) {
        injectFragment(invoiceDetailsFragment);
    }

    private InvoiceDetailsFragment injectFragment(InvoiceDetailsFragment invoiceDetailsFragment) {
        br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceDetailsFragmentInjector.setPresenter(invoiceDetailsFragment, provideDependencies());
        // The analytics setter receives the component's Firebase object, which is fetched only
        // after the presenter has been set.
        br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceDetailsFragmentInjector.setAnalytics(invoiceDetailsFragment, Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
        return invoiceDetailsFragment;
    }

    public static final class Builder {
        private InvoiceModule module;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setModule(InvoiceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * No default module is created: a missing InvoiceModule or AppComponent throws
         * IllegalStateException instead of building, with the module checked first.
         */
        public InvoiceDetailsFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(this.module, InvoiceModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new InvoiceDetailsFragmentInjector(this.module, this.appComponent);
        }
    }
}
