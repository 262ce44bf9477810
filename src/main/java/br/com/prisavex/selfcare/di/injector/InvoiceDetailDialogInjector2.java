/*
 * Gives an InvoiceDetailDialog a ValueDisplayView presenter and an analytics object. The Builder
 * requires a PaymentViewModule and an AppComponent. On inject, the module supplies a payment view,
 * and PaymentPresenterFactory combines it with the search interactor from the component. The
 * static helper in the ui.component package sets the result through setDetails, then sets
 * analytics through setAnalytics.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.PaymentViewFactory;
import br.com.prisavex.selfcare.di.module.presentation.PaymentViewModule;
import br.com.prisavex.selfcare.presentation.ValueDisplayView;
import br.com.prisavex.selfcare.ui.component.InvoiceDetailDialog;
import dagger.internal.Preconditions;

public final class InvoiceDetailDialogInjector2 implements InvoiceDetailDialogInjector {

    private final PaymentViewModule module;

    private final AppComponent appComponent;

    private InvoiceDetailDialogInjector2(PaymentViewModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InvoiceDetailDialog invoiceDetailDialog) {
        injectInvoiceDetailDialog(invoiceDetailDialog);
    }

    /**
     * Order matters on failure: a null analytics object throws NullPointerException after
     * setDetails has already run.
     */
    private InvoiceDetailDialog injectInvoiceDetailDialog(InvoiceDetailDialog invoiceDetailDialog) {
        br.com.prisavex.selfcare.ui.component.InvoiceDetailDialogInjector.setDetails(invoiceDetailDialog, providePresenter());
        br.com.prisavex.selfcare.ui.component.InvoiceDetailDialogInjector.setAnalytics(invoiceDetailDialog,
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return invoiceDetailDialog;
    }

    /**
     * The view is created before the search interactor is read; a null interactor throws before
     * anything reaches the dialog.
     */
    private ValueDisplayView providePresenter() {
        return br.com.prisavex.selfcare.di.module.presentation.PaymentPresenterFactory.providePaymentPresenter(module, PaymentViewFactory.providePaymentView(module),
                Preconditions.checkNotNull(appComponent.getSearchInteractor(), "Cannot return null from a non-@Nullable component method"));
    }
    public final static class Builder{
        private PaymentViewModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null throws at once; a repeat call replaces the earlier module.
         */
        public Builder setModule(PaymentViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either value was never set, so inject never reads a null
         * field.
         */
        public InvoiceDetailDialogInjector build() {
            Preconditions.checkBuilderRequirement(module, PaymentViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new InvoiceDetailDialogInjector2(module, appComponent);
        }
    }

}
