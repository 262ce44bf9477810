/*
 * Builds the receipt detail activity's dependencies and injects them. A Builder takes the detail
 * module and the app component, both required. On each inject call the app component's analytics
 * tracker is set first. Then the module's view is wrapped in a new ReceiptDetailPresenterImpl,
 * that object is handed to the module's providePresenter, and the result becomes the activity's
 * presenter.
 */
package br.com.prisavex.selfcare.features.receipts.di.detail;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailActivity;
import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailInjector;
import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailPresenter;
import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailPresenterImpl;
import dagger.internal.Preconditions;

public final class ReceiptDetailComponentImpl implements DetailInjector {
    private final AppComponent appComponent;

    private final DetailModule module;

    private ReceiptDetailComponentImpl(DetailModule detailModuleParam,
            AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = detailModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new implementation object on every call from the view the module returns. A null
     * view throws NullPointerException before construction.
     */
    private ReceiptDetailPresenterImpl provideModule() {
        return new ReceiptDetailPresenterImpl(ReceiptDetailRouterFactory.provideRouter(module));
    }

    private ReceiptDetailPresenter providePresenter() {
        // The module decides which presenter to expose for the implementation; this component
        // keeps neither object between injections.
        return ReceiptDetailPresenterFactory.providePresenter(module, provideModule());
    }

    @Override
    public void inject(ReceiptDetailActivity target) {
        injectMembers(target);
    }

    private ReceiptDetailActivity injectMembers(ReceiptDetailActivity instance) {
        ReceiptDetailInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        ReceiptDetailInjector.injectPresenter(instance, providePresenter());
        return instance;
    }

    public static final class Builder {
        private DetailModule detailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(DetailModule detailModuleParam) {
            this.detailModule = Preconditions.checkNotNull(detailModuleParam);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException if a setter was skipped, since the constructor needs both
         * values.
         */
        public DetailInjector build() {
            Preconditions.checkBuilderRequirement(detailModule, DetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ReceiptDetailComponentImpl(detailModule, appComponent);
        }
    }
}
