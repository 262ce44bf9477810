/*
 * Gives a PayperviewFragment a presenter, analytics, remote config and Firebase, taken from an
 * AppComponent and a HistoryModule, through the fragment-side helper's static setters. Presenter
 * creation has two stages: provideDependencies constructs a BannerPresenter directly around the
 * module's view and four component objects. providePayperviewDependencies then passes that
 * BannerPresenter and the module to ProfileRepositoryFactory, and its SelectionListView result is
 * what the fragment receives. The Builder requires both inputs and returns the object as a
 * PayperviewFragmentInjector2.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.HistoryModule;
import br.com.prisavex.selfcare.di.module.presentation.ProfileRepositoryFactory;
import br.com.prisavex.selfcare.di.module.presentation.ViewFactory;
import br.com.prisavex.selfcare.presenter.BannerPresenter;
import br.com.prisavex.selfcare.presentation.SelectionListView;
import br.com.prisavex.selfcare.ui.fragment.PayperviewFragment;

public final class PayperviewFragmentInjector implements PayperviewFragmentInjector2 {
    private final AppComponent appComponent;
    private final HistoryModule module;

    private PayperviewFragmentInjector(HistoryModule module, AppComponent appComponent){
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructed with new rather than through a module factory, so the argument order must match
     * BannerPresenter's constructor: view, sign interactor, session interactor, cache repository,
     * remote config.
     */
    private BannerPresenter provideDependencies() {
        return new BannerPresenter(
                ViewFactory.provideView(module),
                Preconditions.checkNotNull(appComponent.getSignInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Called first in injectFragment, so a null from any BannerPresenter getter throws before
     * ProfileRepositoryFactory runs and before any setter touches the fragment.
     */
    private SelectionListView providePayperviewDependencies() {
        return ProfileRepositoryFactory.provideProfileRepository(
                module,
                provideDependencies()
        );
    }

    @Override
    public void inject(PayperviewFragment payperviewFragment) {
        injectFragment(payperviewFragment);
    }

    private PayperviewFragment injectFragment(PayperviewFragment payperviewFragment) {
        br.com.prisavex.selfcare.ui.fragment.PayperviewFragmentInjector.injectPresenter(payperviewFragment, providePayperviewDependencies());
        br.com.prisavex.selfcare.ui.fragment.PayperviewFragmentInjector.injectAnalytics(payperviewFragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        // Remote config is fetched again here, apart from the one already passed to
        // BannerPresenter.
        br.com.prisavex.selfcare.ui.fragment.PayperviewFragmentInjector.injectRemoteConfig(payperviewFragment, Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.fragment.PayperviewFragmentInjector.injectFirebase(payperviewFragment, Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
        return payperviewFragment;
    }

    public static final class Builder {
        private HistoryModule module;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setModule(HistoryModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Forward to setModule and setAppComponent, keeping the same non-null checks.
         */
        public Builder historyModule(HistoryModule module) {
            return setModule(module);
        }

        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Throws IllegalStateException if the HistoryModule or AppComponent was never set; no
         * default is created.
         */
        public PayperviewFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(this.module, HistoryModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new PayperviewFragmentInjector(this.module, this.appComponent);
        }
    }
}
