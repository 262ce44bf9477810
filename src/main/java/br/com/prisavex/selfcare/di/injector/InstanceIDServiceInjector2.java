/*
 * Sets three collaborators on an InstanceIDService, all read from an AppComponent: the cache
 * repository through setPreferences, the tracking event sender through setAccountInteractor, and
 * the session interactor through setSessionInteractor. The Builder requires only the component,
 * and each inject call reads the three values again.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.firebase.InstanceIDService;
import dagger.internal.Preconditions;

public final class InstanceIDServiceInjector2 implements InstanceIDServiceInjector {
    private final AppComponent appComponent;

    private InstanceIDServiceInjector2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public void inject(InstanceIDService instanceIDService) {
        injectInstanceIDService(instanceIDService);
    }

    /**
     * Setters run in the order shown, and a null from a later lookup throws NullPointerException
     * after the earlier setters have run. For example, a null session interactor leaves
     * preferences and account interactor set.
     */
    private InstanceIDService injectInstanceIDService(InstanceIDService instanceIDService) {
        br.com.prisavex.selfcare.firebase.InstanceIDServiceInjector.setPreferences(instanceIDService,
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.firebase.InstanceIDServiceInjector.setAccountInteractor(instanceIDService,
                Preconditions.checkNotNull(appComponent.getTrackingEventSender(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.firebase.InstanceIDServiceInjector.setSessionInteractor(instanceIDService,
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
        return instanceIDService;
    }

    public final static class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null throws at once; a later call replaces the stored component.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if setAppComponent was never called.
         */
        public InstanceIDServiceInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new InstanceIDServiceInjector2(appComponent);
        }
    }
}
