/*
 * Fills an InvoiceChangeMopActivity. The ChangeMopPresenter comes from the ChooserPresenterFactory
 * module, fed with an interactor and session settings read from the AppComponent. The EventTracker
 * comes straight from the AppComponent. The Builder needs both the module and the AppComponent
 * before build. Each inject call then sets the presenter before the analytics.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopPresenter;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.InvoiceChangeMopActivity;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.InvoiceChangeMopActivityInjector;
import dagger.internal.Preconditions;

public final class DaggerInvoiceChangeMopComponent implements InvoiceChangeMopInjector {
    private final AppComponent appComponent;

    private final ChooserPresenterFactory chooserPresenterFactory;

    private DaggerInvoiceChangeMopComponent(ChooserPresenterFactory chooserPresenterFactoryParam, AppComponent appComponentParam) {
        appComponent = appComponentParam;
        chooserPresenterFactory = chooserPresenterFactoryParam;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void inject(InvoiceChangeMopActivity injectInvoiceChangeMopActivity) {
        injectInvoiceChangeMopActivity(injectInvoiceChangeMopActivity);
    }

    private InvoiceChangeMopActivity injectInvoiceChangeMopActivity(InvoiceChangeMopActivity instance) {
        InvoiceChangeMopActivityInjector.injectPresenter(instance, providePresenter());
        // If getAnalytics returns null, the NullPointerException is thrown after the presenter is
        // already on the activity.
        InvoiceChangeMopActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The AccountInteractor argument comes from getUpgradeInteractor and the SessionSettings
     * argument from getSessionInteractor. Both are null-checked in that order before create runs,
     * so a null fails before the module is called. Nothing is cached, so every inject call runs
     * create again.
     */
    private ChangeMopPresenter providePresenter() {
        return ChooserPresenterFactory_ProvidePresenterFactory.providePresenter(chooserPresenterFactory, Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Collects the module and the AppComponent. The setters return the builder for chaining and
     * can be called in any order.
     */
    public static final class Builder {
        private ChooserPresenterFactory chooserPresenterFactory;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ChooserPresenterFactory module) {
            // A null module is rejected with NullPointerException as soon as it is passed.
            this.chooserPresenterFactory = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public InvoiceChangeMopInjector build() {
            // If setModule or setAppComponent was never called, build throws IllegalStateException
            // naming the missing class.
            Preconditions.checkBuilderRequirement(chooserPresenterFactory, ChooserPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerInvoiceChangeMopComponent(chooserPresenterFactory, appComponent);
        }
    }
}
