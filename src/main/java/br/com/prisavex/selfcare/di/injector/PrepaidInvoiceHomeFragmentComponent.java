package br.com.prisavex.selfcare.di.injector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.PrepaidInvoiceHomeModule;
import br.com.prisavex.selfcare.di.module.payperview.PrepaidInvoiceHomePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.PrepaidInvoiceHomeViewFactory;
import br.com.prisavex.selfcare.presentation.OpenCloseView;
import br.com.prisavex.selfcare.ui.fragment.PrepaidInvoiceHomeFragment;

/**
 * Dagger component for PrepaidInvoiceHomeFragment. It uses the module's view factory and
 * AppComponent dependencies.
 */
public final class PrepaidInvoiceHomeFragmentComponent implements PrepaidInvoiceHomeFragmentInjector {
    private final AppComponent component;

    private final PrepaidInvoiceHomeModule module;

    private PrepaidInvoiceHomeFragmentComponent(PrepaidInvoiceHomeModule moduleParam, AppComponent componentParam) {
        this.module = moduleParam;
        this.component = componentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter on each call. Here the arguments run interactor, session, then firebase,
     * which must match proxyProvidePresenter.
     */
    private OpenCloseView providePresenter() {
        return PrepaidInvoiceHomePresenterFactory.proxyProvidePresenter(module, PrepaidInvoiceHomeViewFactory.proxyProvideView(module), checkNotNull(component.getPrePaidInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void injectFragment(PrepaidInvoiceHomeFragment  fragment) {
        injectPresenter(fragment);
    }

    /**
     * Only the presenter is injected into the fragment. No analytics is set here.
     */
    private PrepaidInvoiceHomeFragment injectPresenter(PrepaidInvoiceHomeFragment  instance) {
        br.com.prisavex.selfcare.ui.fragment.PrepaidInvoiceHomeFragmentInjector.injectPresenter(instance, providePresenter());
        return instance;
    }

    public static final class Builder {
        private PrepaidInvoiceHomeModule module;

        private AppComponent component;

        private Builder() {
        }

        public Builder module(PrepaidInvoiceHomeModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = checkNotNull(component);
            return this;
        }

        /**
         * Both module and component are required. A missing one makes build() throw
         * IllegalStateException.
         */
        public PrepaidInvoiceHomeFragmentInjector build() {
            checkBuilderRequirement(module, PrepaidInvoiceHomeModule.class);
            checkBuilderRequirement(component, AppComponent.class);
            return new PrepaidInvoiceHomeFragmentComponent(module, component);
        }
    }
}
