/*
 * Gives an InvoiceChangePaymentDateActivity a LoadingView presenter. The Builder requires a
 * ViewModule and an AppComponent. Each inject call asks the module for a view and passes it, with
 * the upgrade and session interactors from the component, to the module's presenter factory. The
 * result goes to the static inject helper in the activity's package.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ViewModule;
import br.com.prisavex.selfcare.di.module.payperview.ViewModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ViewModuleViewFactory;
import br.com.prisavex.selfcare.presentation.LoadingView;
import br.com.prisavex.selfcare.ui.activity.InvoiceChangePaymentDateActivity;
import dagger.internal.Preconditions;

public final class InvoiceChangePaymentDateActivityInjector2 implements InvoiceChangePaymentDateActivityInjector {

    /**
     * Used twice per inject, once for the view and once as the presenter factory's first argument,
     * so both come from one module.
     */
    private final ViewModule module;

    private final AppComponent appComponent;

    private InvoiceChangePaymentDateActivityInjector2(ViewModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InvoiceChangePaymentDateActivity invoiceChangePaymentDateActivity) {
        injectInvoiceChangePaymentDateActivity(invoiceChangePaymentDateActivity);
    }

    private InvoiceChangePaymentDateActivity injectInvoiceChangePaymentDateActivity(InvoiceChangePaymentDateActivity invoiceChangePaymentDateActivity) {
        br.com.prisavex.selfcare.ui.activity.InvoiceChangePaymentDateActivityInjector.inject(invoiceChangePaymentDateActivity, providePresenter());
        return invoiceChangePaymentDateActivity;
    }

    /**
     * Evaluation runs left to right: view, upgrade interactor, session interactor. A null
     * interactor throws NullPointerException with the given message, and the activity helper is
     * never called.
     */
    private LoadingView providePresenter() {
        return ViewModulePresenterFactory.providePresenter(module, ViewModuleViewFactory.provideView
                (module),
                Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    public final static class Builder{
        private ViewModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null throws immediately; calling again replaces the earlier module.
         */
        public Builder setModule(ViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException for a missing module or component, so providePresenter
         * never sees a null field.
         */
        public InvoiceChangePaymentDateActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, ViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new InvoiceChangePaymentDateActivityInjector2(module, appComponent);
        }
    }

}
