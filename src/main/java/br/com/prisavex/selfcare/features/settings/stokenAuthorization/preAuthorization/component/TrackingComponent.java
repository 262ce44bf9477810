/*
 * Injects a PreAuthorizationFragment with the analytics tracker alone, read from the app
 * component. The builder must receive the app component before build returns a
 * PreAuthorizationInjector. Each inject call reads the tracker again and stores it through
 * TrackingInjector.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.preAuthorization.component;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.preAuthorization.PreAuthorizationFragment;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.preAuthorization.TrackingInjector;
import dagger.internal.Preconditions;

public final class TrackingComponent implements PreAuthorizationInjector {
    private final AppComponent appComponent;

    private TrackingComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static TrackingComponentBuilder builder() {
        return new TrackingComponentBuilder();
    }

    @Override
    public void inject(PreAuthorizationFragment fragment) {
        injectMembers(fragment);
    }

    private PreAuthorizationFragment injectMembers(PreAuthorizationFragment instance) {
        // If the app component returns null, NullPointerException with this message is thrown and
        // the fragment's field is not written.
        TrackingInjector.injectAnalytics(instance, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class TrackingComponentBuilder {
        private AppComponent appComponent;

        private TrackingComponentBuilder() {
        }

        public TrackingComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PreAuthorizationInjector build() {
            // Calling build without appComponent throws IllegalStateException instead of creating
            // a component that would fail on its first inject.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new TrackingComponent(this.appComponent);
        }
    }
}
