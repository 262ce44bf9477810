/*
 * Assembles the dependencies of an EngagementActivity2 from an AppComponent and an
 * EngagementModule and writes them into the activity. Both the module and the AppComponent must be
 * given to the Builder before build. On inject, a presenter is created from the app's cache
 * repository and set before the analytics tracker. Every inject call asks the module for another
 * presenter.
 */
package br.com.prisavex.selfcare.features.engagement.injection;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.engagement.ui.EngagementActivity2;
import br.com.prisavex.selfcare.features.engagement.ui.EngagementMembersInjector;
import br.com.prisavex.selfcare.features.engagement.ui.EngagementPresenter;

public final class EngagementComponent implements EngagementInjector {
    private final EngagementModule module;
    private final AppComponent appComponent;

    private EngagementComponent(EngagementModule moduleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = moduleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The value from getCacheRepository is passed as the AppPreferences argument that the module's
     * providePresenter expects; if it is null, injection stops with NullPointerException.
     */
    private EngagementPresenter createPresenter() {
        return EngagementProvider.providePresenter(module, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(EngagementActivity2 activity) {
        injectActivity(activity);
    }

    /**
     * Presenter is set before analytics, so a failure while creating the presenter leaves
     * analytics unset as well.
     */
    private EngagementActivity2 injectActivity(EngagementActivity2 instance) {
        EngagementMembersInjector.setPresenter(instance, createPresenter());
        EngagementMembersInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private EngagementModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(EngagementModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if setModule or setAppComponent was skipped.
         */
        public EngagementInjector build() {
            Preconditions.checkBuilderRequirement(module, EngagementModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new EngagementComponent(module, appComponent);
        }
    }
}
