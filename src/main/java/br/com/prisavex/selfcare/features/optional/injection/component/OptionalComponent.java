/*
 * Wires an OptionalDetailFragment from a feature module and the app-wide component, both of which
 * the builder demands before construction. The built object serves as an
 * OptionalPresenterCallback, and each onPresenterReady call injects the given fragment. Injection
 * takes a view from the module and builds an OptionalPresenter from that view plus three app-level
 * services. The module then turns that presenter into an OptionalDetailPresenter, and the fragment
 * receives it along with the analytics tracker.
 */
package br.com.prisavex.selfcare.features.optional.injection.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.optional.detail.OptionalDetailFragment;
import br.com.prisavex.selfcare.features.optional.detail.OptionalDetailPresenter;
import br.com.prisavex.selfcare.features.optional.detail.OptionalMembersInjector;
import br.com.prisavex.selfcare.features.optional.detail.OptionalPresenter;
import br.com.prisavex.selfcare.features.optional.injection.module2.PageProvider;
import br.com.prisavex.selfcare.features.optional.injection.module2.PresenterHolder;
import br.com.prisavex.selfcare.features.optional.injection.module2.ServiceProvider;

public final class OptionalComponent implements OptionalPresenterCallback {

    private final AppComponent appComponent;

    private final PresenterHolder featureModule;

    private OptionalComponent(final PresenterHolder featureModule,
                              final AppComponent appComponent) {
        this.featureModule = featureModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onPresenterReady(OptionalDetailFragment arg0) {
        injectFragment(arg0);
    }

    public static final class Builder {
        private PresenterHolder featureModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is rejected here at once with a NullPointerException, so build's check only catches
         * a setter that was never called.
         */
        public Builder featureModule(PresenterHolder featureModule) {
            this.featureModule = Preconditions.checkNotNull(featureModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if the feature module or the app component was never set;
         * callers see the result only as the callback interface.
         */
        public OptionalPresenterCallback build() {
            Preconditions.checkBuilderRequirement(featureModule, PresenterHolder.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new OptionalComponent(featureModule, appComponent);
        }
    }

    /**
     * A new OptionalPresenter is built on each call; the four arguments are fetched in order, and
     * the first null app-component getter aborts with a NullPointerException before construction.
     */
    private OptionalPresenter getOptionalPresenter() {
        return new OptionalPresenter(
                ServiceProvider.provideView(featureModule),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method")
        );
    }

    private OptionalDetailPresenter getOptionalDetailPresenter() {
        return PageProvider.providePresenter(featureModule, getOptionalPresenter());
    }

    /**
     * The presenter is assigned before the analytics tracker, so a null tracker fails only after
     * the presenter field is already set.
     */
    private OptionalDetailFragment injectFragment(OptionalDetailFragment instance) {
        OptionalMembersInjector.injectPresenter(instance, getOptionalDetailPresenter());
        OptionalMembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
