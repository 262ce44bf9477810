/*
 * Gives an InvoiceDetailActivity a LegacyDetailView presenter and an analytics object. The Builder
 * requires a ChooserModule and an AppComponent. The presenter is assembled from the module's view,
 * a chooser also made by the module, and six objects from the component: the search, upgrade and
 * session interactors, Firebase, the cache repository and remote config. After the presenter is
 * set, the analytics object is set through a second overload of the static inject helper.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.ChooserFactory;
import br.com.prisavex.selfcare.di.module.presentation.ChooserModule;
import br.com.prisavex.selfcare.di.module.presentation.ChooserPresenterFactory;
import br.com.prisavex.selfcare.di.module.presentation.ChooserViewFactory;
import br.com.prisavex.selfcare.presentation.LegacyDetailView;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import dagger.internal.Preconditions;

public final class InvoiceDetailActivityInjector2 implements InvoiceDetailActivityInjector{

    /**
     * One instance serves the view, chooser and presenter factories.
     */
    private final ChooserModule module;

    private final AppComponent appComponent;

    private InvoiceDetailActivityInjector2(ChooserModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InvoiceDetailActivity invoiceDetailActivity) {
        injectInvoiceDetailActivity(invoiceDetailActivity);
    }

    /**
     * The presenter is set first, so a null analytics object throws NullPointerException after the
     * activity already holds its presenter.
     */
    private InvoiceDetailActivity injectInvoiceDetailActivity(InvoiceDetailActivity invoiceDetailActivity) {
        br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivityInjector.inject(invoiceDetailActivity, providePresenter());
        br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivityInjector.inject(invoiceDetailActivity,
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return invoiceDetailActivity;
    }

    /**
     * Arguments are evaluated left to right: view, search, upgrade, Firebase, session, cache,
     * chooser, remote config. A null remote config therefore throws only after the view and
     * chooser have both been created, and the presenter factory is not called.
     */
    private LegacyDetailView providePresenter() {
        return ChooserPresenterFactory.provideChooserPresenter(module, ChooserViewFactory.provideChooserView
                (module),
                Preconditions.checkNotNull(appComponent.getSearchInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"),
                ChooserFactory.provideChooser(module),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    public final static class Builder{
        private ChooserModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ChooserModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both checks throw IllegalStateException when a setter was skipped. The module is then
         * used three times per inject: for the view, the chooser and the presenter.
         */
        public InvoiceDetailActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, ChooserModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new InvoiceDetailActivityInjector2(module, appComponent);
        }
    }

}
