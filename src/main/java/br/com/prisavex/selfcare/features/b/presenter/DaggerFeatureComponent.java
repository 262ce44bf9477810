/*
 * Builds a home screen's dependencies and injects them into a HomeFragment. A builder collects a
 * CardsPresenterFactory module and an AppComponent, checks that both are present, and returns the
 * result typed as CardsCallback. When onCardsLoaded receives a fragment, a fresh HomePresenter is
 * built. PresenterFactory and ProviderFactory supply it from the module plus five services pulled
 * from the AppComponent. The presenter and the analytics service are then written into the
 * fragment through FeatureInjector. Every AppComponent getter result is null-checked, so a null
 * from any of them throws NullPointerException with the given message instead of reaching the
 * presenter.
 */
package br.com.prisavex.selfcare.features.b.presenter;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.home.FeatureInjector;
import br.com.prisavex.selfcare.features.home.HomeFragment;
import br.com.prisavex.selfcare.features.home.HomePresenter;

public final class DaggerFeatureComponent implements CardsCallback {
    private final CardsPresenterFactory moduleComponent;

    private final AppComponent appComponent;

    private DaggerFeatureComponent(CardsPresenterFactory moduleComponent,
            AppComponent appComponent) {
        this.moduleComponent = moduleComponent;
        this.appComponent = appComponent;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on every call and caches nothing, so each injection gets its own
     * instance. The view comes from the module, and the remaining arguments come from the
     * AppComponent in the order createPresenter expects.
     */
    private HomePresenter providePresenter() {
        return PresenterFactory
                .providePresenter(moduleComponent,
                        ProviderFactory.provideView(moduleComponent),
                        dagger.internal.Preconditions.checkNotNull(appComponent.getContentInteractor(),
                                "Cannot return null from a non-@Nullable component method"),
                        dagger.internal.Preconditions.checkNotNull(appComponent.getAnalytics(),
                                "Cannot return null from a non-@Nullable component method"),
                        dagger.internal.Preconditions.checkNotNull(appComponent.getRemoteConfig(),
                                "Cannot return null from a non-@Nullable component method"),
                        dagger.internal.Preconditions.checkNotNull(appComponent.getCacheRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        dagger.internal.Preconditions.checkNotNull(appComponent.getSessionInteractor(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Injection is driven by this callback, so calling it again on the same fragment replaces its
     * presenter with a newly built one.
     */
    @Override public void onCardsLoaded(HomeFragment object) {
        injectMembers(object);
    }

    /**
     * The presenter is set before analytics. getAnalytics is called a second time here, apart from
     * the call inside providePresenter.
     */
    private HomeFragment injectMembers(HomeFragment instance) {
        FeatureInjector.injectPresenter(instance, providePresenter());
        FeatureInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private CardsPresenterFactory moduleComponent;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder moduleComponent(CardsPresenterFactory moduleComponent) {
            this.moduleComponent = dagger.internal.Preconditions.checkNotNull(moduleComponent);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was never called. The setters themselves
         * reject null, so both fields are non-null once this returns.
         */
        public CardsCallback build() {
            dagger.internal.Preconditions.checkBuilderRequirement(moduleComponent, CardsPresenterFactory.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFeatureComponent(moduleComponent, appComponent);
        }
    }
}
