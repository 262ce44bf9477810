/*
 * Wires a StokenAuthorizationActivity. A builder collects the presenter module and the app
 * component, both required, and build returns the component behind the ActivityInjector interface.
 * On inject, the analytics tracker is read from the app component and a presenter is built from
 * the module's view. Both are then written into the activity through
 * StokenAuthorizationActivityInjector. Nothing is cached, so each inject call builds a fresh
 * presenter.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationActivity;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationActivityInjector;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationPresenter;
import dagger.internal.Preconditions;

public final class ActivityComponent implements ActivityInjector {
    private final AppComponent appComponent;
    private final PresenterModule presenterModule;

    private ActivityComponent(PresenterModule presenterModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.presenterModule = presenterModule;
    }

    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    @Override
    public void inject(StokenAuthorizationActivity activity) {
        // The activity is changed in place, so the instance injectMembers returns is discarded.
        injectMembers(activity);
    }

    // Builds the presenter with the view supplied by the module.
    private StokenAuthorizationPresenter presenter() {
        PresenterModule presenterModule = this.presenterModule;
        return PresenterProvider.providePresenter(presenterModule, ActivityModuleProvider.provideActivityPresenterHost(presenterModule));
    }

    private StokenAuthorizationActivity injectMembers(StokenAuthorizationActivity instance) {
        // checkNotNull throws NullPointerException with this message if the app component hands
        // back a null tracker, so a null never reaches the activity's field.
        StokenAuthorizationActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        StokenAuthorizationActivityInjector.injectPresenter(instance, presenter());
        return instance;
    }

    public static final class ActivityComponentBuilder {
        private AppComponent appComponent;
        private PresenterModule presenterModule;

        private ActivityComponentBuilder() {
        }

        public ActivityComponentBuilder presenterModule(PresenterModule presenterModule) {
            // Passing null fails at once here rather than later in build.
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public ActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivityInjector build() {
            // Throws IllegalStateException naming the missing type if presenterModule or
            // appComponent was never set, and the module is checked first.
            Preconditions.checkBuilderRequirement(this.presenterModule, PresenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ActivityComponent(this.presenterModule, this.appComponent);
        }
    }
}
