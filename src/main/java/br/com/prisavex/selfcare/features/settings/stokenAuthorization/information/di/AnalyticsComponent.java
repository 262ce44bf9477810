/*
 * Injects an InformationFragment with only the analytics tracker taken from the app component. The
 * builder requires the app component before build returns the InformationInjector. Each inject
 * call fetches the tracker again and writes it through AnalyticsInjector.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.information.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.information.AnalyticsInjector;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.information.InformationFragment;
import dagger.internal.Preconditions;

public final class AnalyticsComponent implements InformationInjector {
    private final AppComponent appComponent;

    private AnalyticsComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static AnalyticsComponentBuilder builder() {
        return new AnalyticsComponentBuilder();
    }

    @Override
    public void inject(InformationFragment fragment) {
        injectMembers(fragment);
    }

    private InformationFragment injectMembers(InformationFragment instance) {
        // A null tracker from the app component throws NullPointerException with this message
        // before the field is written.
        AnalyticsInjector.injectAnalytics(instance, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class AnalyticsComponentBuilder {
        private AppComponent appComponent;

        private AnalyticsComponentBuilder() {
        }

        public AnalyticsComponentBuilder appComponent(AppComponent appComponent) {
            // Null is rejected at once.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public InformationInjector build() {
            // Throws IllegalStateException if appComponent was never set, since injectMembers
            // would otherwise dereference null.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new AnalyticsComponent(this.appComponent);
        }
    }
}
