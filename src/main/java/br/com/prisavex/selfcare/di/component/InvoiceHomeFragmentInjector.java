/*
 * Supplies an InvoiceHomeFragment with a details presenter and an analytics value through setters
 * of the deprecated-package helper that shares this class's simple name. A Builder takes a
 * DetailsModule and an AppComponent, both mandatory, and exposes the result as an
 * InvoiceHomeFragmentInjector2. Every inject call builds a fresh presenter from the module's
 * details view and the search, upgrade and session interactors, then sets it before the analytics
 * value.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceHomeFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.DetailsModule;
import br.com.prisavex.selfcare.di.module.presentation.DetailsPresenterFactory;
import br.com.prisavex.selfcare.di.module.presentation.DetailsViewFactory;
import br.com.prisavex.selfcare.presentation.EnableView;

public final class InvoiceHomeFragmentInjector implements InvoiceHomeFragmentInjector2 {
    private final AppComponent appComponent;
    /**
     * Given to both DetailsViewFactory and DetailsPresenterFactory, and set only through the
     * builder.
     */
    private final DetailsModule module;

    private InvoiceHomeFragmentInjector(DetailsModule module, AppComponent appComponent){
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The view is created before the three interactors are fetched; a null search interactor, for
     * example, throws NullPointerException and skips the upgrade and session getters.
     */
    private EnableView provideDependencies() {
        return DetailsPresenterFactory.provideDetailsPresenter(module,
                DetailsViewFactory.provideDetailsView(module),
                Preconditions.checkNotNull(appComponent.getSearchInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @Override
    public void inject(InvoiceHomeFragment invoiceHomeFragment) {
        injectFragment(invoiceHomeFragment);
    }

    private InvoiceHomeFragment injectFragment(InvoiceHomeFragment invoiceHomeFragment) {
        br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceHomeFragmentInjector.setPresenter(invoiceHomeFragment, provideDependencies());
        // Uses getFirebase() for the analytics slot; if it returns null, the presenter is already
        // set when the NullPointerException is thrown.
        br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceHomeFragmentInjector.setAnalytics(invoiceHomeFragment, Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
        return invoiceHomeFragment;
    }

    public static final class Builder {
        private DetailsModule module;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setModule(DetailsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so with both fields unset the IllegalStateException names
         * DetailsModule.
         */
        public InvoiceHomeFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(this.module, DetailsModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new InvoiceHomeFragmentInjector(this.module, this.appComponent);
        }
    }
}
