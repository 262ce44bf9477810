package br.com.prisavex.selfcare.features.main.launch.inject;

import a.a.e_2;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;
import br.com.prisavex.selfcare.features.main.launch.LaunchMembersInjector;
import br.com.prisavex.selfcare.features.main.launch.LaunchPresenter;

/**
 * Injects LaunchActivity with analytics and a presenter built from nine AppComponent values. Both
 * fields are read on every inject.
 */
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

    /**
     * Arguments are positional. Session, upgrade and reminder interactors fill the
     * SessionSettings, AccountInteractor and ReminderInteractor slots. getInteractor fills
     * SelectionStore. The cache repository fills AppPreferences and the ui component fills
     * ActionFactory.
     */
    private LaunchPresenter getLaunchPresenterProvider() {
        return LaunchPresenterFactory2.provideLaunchPresenter(module, e_2.a(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), e_2.a(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"), e_2.a(appComponent.getReminderInteractor(), "Cannot return null from a non-@Nullable component method"), e_2.a(appComponent.getInteractor(), "Cannot return null from a non-@Nullable component method"), e_2.a(appComponent.getTrackingEventSender(), "Cannot return null from a non-@Nullable component method"), e_2.a(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"), e_2.a(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), e_2.a(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), e_2.a(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(LaunchActivity activity) {
        injectLaunchActivity(activity);
    }

    /**
     * A new presenter is built on every inject because nothing is cached. Analytics is assigned
     * first.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
        LaunchMembersInjector.setAnalyticsTracker(instance, e_2.a(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        LaunchMembersInjector.setPresenter(instance, getLaunchPresenterProvider());
        return instance;
    }

    public static final class Builder {
        private LaunchPresenterFactory module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(LaunchPresenterFactory moduleParam) {
            this.module = e_2.a(moduleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = e_2.a(appComponentParam);
            return this;
        }

        /**
         * Both setters must have been called. A null module or appComponent would fail on the
         * first inject with a NullPointerException.
         */
        public LaunchComponent build() {
            e_2.a(module, LaunchPresenterFactory.class);
            e_2.a(appComponent, AppComponent.class);
            return new LaunchComponentImpl(module, appComponent);
        }
    }
}
