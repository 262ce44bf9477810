/*
 * Fills an InvoiceOtherServicesFragment with a settings presenter and a session interactor via
 * setters on the deprecated-package helper of the same simple name. A Builder needs a
 * SettingsModule and an AppComponent before build() returns an
 * InvoiceOtherServicesFragmentInjector2. The presenter depends only on the module, so the
 * AppComponent is consulted just once per injection, for the session interactor.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceOtherServicesFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.SettingsModule;
import br.com.prisavex.selfcare.di.module.presentation.SettingsPresenterFactory;
import br.com.prisavex.selfcare.di.module.presentation.SettingsViewFactory;
import br.com.prisavex.selfcare.presentation.ViewMarker;

public final class InvoiceOtherServicesFragmentInjector implements InvoiceOtherServicesFragmentInjector2 {
    private final AppComponent appComponent;
    /**
     * The sole input to both the settings view and the settings presenter.
     */
    private final SettingsModule module;

    private InvoiceOtherServicesFragmentInjector(SettingsModule module, AppComponent appComponent){
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * No AppComponent getter is involved, and no null check is applied to the factory results
     * here.
     */
    private ViewMarker provideDependencies() {
        return SettingsPresenterFactory.provideSettingsPresenter(module,
                SettingsViewFactory.provideSettingsView(module)
        );
    }

    @Override
    public void inject(InvoiceOtherServicesFragment invoiceOtherServicesFragment) {
        injectFragment(invoiceOtherServicesFragment);
    }

    private InvoiceOtherServicesFragment injectFragment(InvoiceOtherServicesFragment invoiceOtherServicesFragment) {
        br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceOtherServicesFragmentInjector.setPresenter(invoiceOtherServicesFragment, provideDependencies());
        // Runs after the presenter is set; a null session interactor throws NullPointerException
        // with the presenter already in place.
        br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceOtherServicesFragmentInjector.setInteractor(invoiceOtherServicesFragment, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
        return invoiceOtherServicesFragment;
    }

    public static final class Builder {
        private SettingsModule module;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setModule(SettingsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the component, so it is the class named when both are
         * missing.
         */
        public InvoiceOtherServicesFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(this.module, SettingsModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new InvoiceOtherServicesFragmentInjector(this.module, this.appComponent);
        }
    }
}
