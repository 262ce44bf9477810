/*
 * Wires an InvoiceDetailFragment with a receipts presenter, a session interactor and analytics
 * taken from an AppComponent, applying them via the fully qualified fragment-side helper of the
 * same simple name. The Builder must receive both a ReceiptsModule and an AppComponent before
 * build() returns the instance as an InvoiceDetailFragmentInjector2. On each inject call,
 * provideDependencies asks the module for the view and the receipt mapper and combines them with
 * six AppComponent objects. The presenter is set first, then the other two values.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.ReceiptsMapperFactory;
import br.com.prisavex.selfcare.di.module.presentation.ReceiptsModule;
import br.com.prisavex.selfcare.di.module.presentation.ReceiptsPresenterFactory;
import br.com.prisavex.selfcare.di.module.presentation.ReceiptsViewFactory;
import br.com.prisavex.selfcare.presentation.PageView;
import br.com.prisavex.selfcare.ui.fragment.InvoiceDetailFragment;

public final class InvoiceDetailFragmentInjector implements InvoiceDetailFragmentInjector2 {
    private final AppComponent appComponent;
    /**
     * Used three times per injection: for the view, for the mapper and in the presenter factory
     * call itself.
     */
    private final ReceiptsModule module;

    private InvoiceDetailFragmentInjector(ReceiptsModule module, AppComponent appComponent){
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The mapper is the last argument, so it is created only after all six component getters pass
     * their null checks; for example, a null from getCacheRepository() stops the call before
     * getLoginInteractorAuth() or the mapper factory runs.
     */
    private PageView provideDependencies() {
        return ReceiptsPresenterFactory.provideReceiptsPresenter(module,
                ReceiptsViewFactory.provideReceiptsView(module),
                Preconditions.checkNotNull(appComponent.getSearchInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getLoginInteractorAuth(), "Cannot return null from a non-@Nullable component method"),
                ReceiptsMapperFactory.provideReceiptMapper(module)
        );
    }

    @Override
    public void inject(InvoiceDetailFragment invoiceDetailFragment) {
        injectFragment(invoiceDetailFragment);
    }

    private InvoiceDetailFragment injectFragment(InvoiceDetailFragment invoiceDetailFragment) {
        br.com.prisavex.selfcare.ui.fragment.InvoiceDetailFragmentInjector.injectPresenter(invoiceDetailFragment, provideDependencies());
        // The session interactor is requested from the component a second time here, separately
        // from the one handed to the presenter.
        br.com.prisavex.selfcare.ui.fragment.InvoiceDetailFragmentInjector.injectInteractor(invoiceDetailFragment, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.fragment.InvoiceDetailFragmentInjector.injectAnalytics(invoiceDetailFragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return invoiceDetailFragment;
    }

    public static final class Builder {
        private ReceiptsModule module;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setModule(ReceiptsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Alternate names for setModule and setAppComponent, with identical null checks.
         */
        public Builder receiptsModule(ReceiptsModule module) {
            return setModule(module);
        }

        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Both fields are required; either one being unset makes checkBuilderRequirement throw
         * IllegalStateException naming the missing class.
         */
        public InvoiceDetailFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(this.module, ReceiptsModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new InvoiceDetailFragmentInjector(this.module, this.appComponent);
        }
    }
}
