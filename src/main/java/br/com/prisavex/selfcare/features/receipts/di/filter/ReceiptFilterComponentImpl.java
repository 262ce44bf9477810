/*
 * Builds the receipt filter fragment's dependencies and injects them. A Builder takes the filter
 * module and the app component, both required. Each inject call wraps the module's view in a new
 * ReceiptFilterPresenterImpl and passes it to the module's providePresenter. It sets the result on
 * the fragment and then sets the app component's analytics tracker.
 */
package br.com.prisavex.selfcare.features.receipts.di.filter;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterFragment;
import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterInjector;
import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterPresenter;
import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterPresenterImpl;
import dagger.internal.Preconditions;

public final class ReceiptFilterComponentImpl implements FilterInjector {
    private final AppComponent appComponent;

    private final FilterModule filterModule;

    private ReceiptFilterComponentImpl(FilterModule receiptFilterModuleParam, AppComponent appComponentParam) {
        this.filterModule = receiptFilterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new implementation on each call from the module's view. A null view throws
     * NullPointerException before construction.
     */
    private ReceiptFilterPresenterImpl provideModule() {
        return new ReceiptFilterPresenterImpl(ReceiptFilterFactory.provideNavigator(filterModule));
    }

    /**
     * Whatever the module returns for that implementation becomes the presenter; nothing is cached
     * between injections.
     */
    private ReceiptFilterPresenter providePresenter() {
        return ReceiptFilterPresenterFactory.providePresenter(filterModule, provideModule());
    }

    @Override
    public void inject(ReceiptFilterFragment target) {
        injectMembers(target);
    }

    private ReceiptFilterFragment injectMembers(ReceiptFilterFragment instance) {
        ReceiptFilterInjector.injectPresenter(instance, providePresenter());
        // Runs after the presenter is set, so a null tracker fails with NullPointerException while
        // the fragment already holds its presenter.
        ReceiptFilterInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private FilterModule filterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(FilterModule receiptFilterModuleParam) {
            this.filterModule = Preconditions.checkNotNull(receiptFilterModuleParam);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException when either setter was not called.
         */
        public FilterInjector build() {
            Preconditions.checkBuilderRequirement(filterModule, FilterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ReceiptFilterComponentImpl(filterModule, appComponent);
        }
    }
}
