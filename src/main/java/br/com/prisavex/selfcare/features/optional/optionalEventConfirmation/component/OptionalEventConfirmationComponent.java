/*
 * Injects an OptionalEventConfirmationActivity using a presenter module and the app-wide
 * component, both of which the builder requires. The built object is exposed as a
 * ConfirmationInjector. Its inject call asks the module for a view and pairs it with the app's
 * session interactor. The module then builds the confirmation presenter from these, and the
 * activity receives that presenter and the analytics tracker.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationActivity;
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationInjector;
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationPresenter;
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.module.ConfirmationDependencyProvider;
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.module.ConfirmationPresenterModule;
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.module.ConfirmationProvider;

public final class OptionalEventConfirmationComponent implements ConfirmationInjector {

    private final ConfirmationPresenterModule presenterModule;

    private final AppComponent appComponent;

    private OptionalEventConfirmationComponent(final ConfirmationPresenterModule presenterModule,
                                               final AppComponent appComponent) {
        this.presenterModule = presenterModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OptionalEventConfirmationActivity arg0) {
        injectActivity(arg0);
    }

    public static final class Builder {
        private ConfirmationPresenterModule presenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is refused right away with a NullPointerException, so build's check fires only when
         * this setter was skipped.
         */
        public Builder presenterModule(ConfirmationPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException when the presenter module or the app component is missing.
         */
        public ConfirmationInjector build() {
            Preconditions.checkBuilderRequirement(presenterModule, ConfirmationPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new OptionalEventConfirmationComponent(presenterModule, appComponent);
        }
    }

    /**
     * The view is fetched before the session interactor; a null for either, or a null presenter
     * from the module, stops with a NullPointerException.
     */
    private OptionalEventConfirmationPresenter getOptionalEventConfirmationPresenter() {
        return ConfirmationProvider.provideConfirmationPresenter(
                presenterModule,
                ConfirmationDependencyProvider.provideView(presenterModule),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * The presenter is assigned before analytics, so a null analytics getter leaves the activity
     * with a presenter but no tracker.
     */
    private OptionalEventConfirmationActivity injectActivity(OptionalEventConfirmationActivity instance) {
        OptionalEventConfirmationInjector.injectPresenter(instance, getOptionalEventConfirmationPresenter());
        OptionalEventConfirmationInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
