/*
 * Injects a SuccessFragment with only the analytics tracker from the app component, written
 * through PresenterInjector. The builder requires the app component, and build returns the
 * component as a SuccessFragmentInjector. Each inject call reads the tracker anew.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.success.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.success.PresenterInjector;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.success.SuccessFragment;
import dagger.internal.Preconditions;

public final class PresenterComponent implements SuccessFragmentInjector {
    private final AppComponent appComponent;

    private PresenterComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static PresenterComponentBuilder builder() {
        return new PresenterComponentBuilder();
    }

    @Override
    public void inject(SuccessFragment fragment) {
        injectMembers(fragment);
    }

    private SuccessFragment injectMembers(SuccessFragment instance) {
        // A null tracker throws NullPointerException with this message. The fragment is changed in
        // place, and inject ignores the returned instance.
        PresenterInjector.injectAnalytics(instance, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class PresenterComponentBuilder {
        private AppComponent appComponent;

        private PresenterComponentBuilder() {
        }

        public PresenterComponentBuilder appComponent(AppComponent appComponent) {
            // Null is rejected here.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SuccessFragmentInjector build() {
            // Throws IllegalStateException if appComponent was never set.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new PresenterComponent(this.appComponent);
        }
    }
}
