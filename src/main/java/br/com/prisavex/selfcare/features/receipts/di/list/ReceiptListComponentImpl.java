/*
 * Builds the receipt list fragment's dependencies and injects them. A Builder takes the list
 * module and the app component, both required. Each inject call assembles a ReceiptListModule from
 * six parts. Three come from the list module (view, mapper, default filter) and three from the app
 * component (login and session interactors, remote config). The result goes to the list module's
 * providePresenter and is set on the fragment, followed by the analytics tracker.
 */
package br.com.prisavex.selfcare.features.receipts.di.list;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListFragment;
import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListModule;
import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListPresenter;
import dagger.internal.Preconditions;

public final class ReceiptListComponentImpl implements ListInjector {

    private final ListModule receiptListModule;
    private final AppComponent component;

    private ReceiptListComponentImpl(ListModule module, AppComponent component) {
        this.receiptListModule = module;
        this.component = component;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Java evaluates the six arguments left to right, so the first null among them throws
     * NullPointerException and the constructor never runs. A new object is built on every
     * injection.
     */
    private ReceiptListModule provideModule() {
        return new ReceiptListModule(ReceiptListAdapterFactory.provideAdapter(receiptListModule),
                Preconditions.checkNotNull(component.getLoginInteractorAuth(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"),
                ReceiptStatusFactory.provideStatusProvider(receiptListModule),
                ReceiptFilterAdapterFactory.provideFilterAdapter(receiptListModule));
    }

    /**
     * Nothing is cached, so two inject calls build two ReceiptListModule objects and ask the
     * module for a presenter twice.
     */
    private ReceiptListPresenter providePresenter() {
        return ReceiptListPresenterFactory.providePresenter(receiptListModule, provideModule());
    }

    @Override
    public void inject(ReceiptListFragment target) {
        injectMembers(target);
    }

    private ReceiptListFragment injectMembers(ReceiptListFragment instance) {
        br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptsInjector.injectPresenter(instance, providePresenter());
        // A null tracker throws NullPointerException after the presenter is already set on the
        // fragment.
        br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptsInjector.injectAnalytics(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ListModule receiptListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ListModule receiptListModuleParam) {
            this.receiptListModule = Preconditions.checkNotNull(receiptListModuleParam);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException if a setter was skipped; both values are needed by the
         * constructor.
         */
        public ListInjector build() {
            Preconditions.checkBuilderRequirement(receiptListModule, ListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ReceiptListComponentImpl(receiptListModule, appComponent);
        }
    }
}
