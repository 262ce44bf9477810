/*
 * Injects a LaunchActivity's analytics tracker and LaunchPresenter. A Builder must receive both a
 * LaunchPresenterFactory module and an AppComponent before build succeeds. Unlike the registration
 * components, every presenter dependency here comes from the AppComponent, and the module is used
 * only to create the presenter itself. Each inject call fetches all nine dependencies again and
 * asks the module for a new presenter.
 */
package br.com.prisavex.selfcare.features.main.launch.inject;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;
import br.com.prisavex.selfcare.features.main.launch.LaunchMembersInjector;
import br.com.prisavex.selfcare.features.main.launch.LaunchPresenter;

public final class LaunchComponentImpl implements LaunchComponent {
    private final AppComponent appComponent;

    private final LaunchPresenterFactory module;

    private LaunchComponentImpl(LaunchPresenterFactory module, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    private LaunchPresenter getLaunchPresenterProvider() {
        // The nine getters feed providers in order, pairing getSessionInteractor with
        // SessionSettings, getUpgradeInteractor with AccountInteractor, getInteractor with
        // SelectionStore, getFirebase with RemoteConfigManager and getUiComponent with
        // ActionFactory. They run left to right, so the first null throws NullPointerException,
        // and any getter after it is never called.
        return LaunchPresenterFactory2.provideLaunchPresenter(module, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getReminderInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTrackingEventSender(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(LaunchActivity activity) {
        injectLaunchActivity(activity);
    }

    /**
     * The tracker is assigned before the nine dependencies are fetched, so a null dependency
     * leaves the activity with a fresh tracker but an unchanged presenter field.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
        LaunchMembersInjector.setAnalyticsTracker(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        LaunchMembersInjector.setPresenter(instance, getLaunchPresenterProvider());
        return instance;
    }

    public static final class Builder {
        private LaunchPresenterFactory module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(LaunchPresenterFactory moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * module and appComponent already reject null when set; these checks throw
         * IllegalStateException only when one of those setters was never called before build.
         */
        public LaunchComponent build() {
            Preconditions.checkBuilderRequirement(module, LaunchPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LaunchComponentImpl(module, appComponent);
        }
    }
}
