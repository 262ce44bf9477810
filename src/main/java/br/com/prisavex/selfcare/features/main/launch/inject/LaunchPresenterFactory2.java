/*
 * Builds a LaunchPresenter from a LaunchPresenterFactory module and nine dependencies, and turns a
 * null result into a NullPointerException. LaunchComponentImpl calls the static
 * provideLaunchPresenter directly, passing values it read from the AppComponent. get() instead
 * draws each value from its Provider field, in the same order as the parameters.
 */
package br.com.prisavex.selfcare.features.main.launch.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.main.launch.LaunchPresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SelectionStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.TrackingEventSender;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import javax.inject.Provider;

public final class LaunchPresenterFactory2 implements Factory<LaunchPresenter> {
    private LaunchPresenterFactory module;

    private Provider<SessionSettings> startupInteractorProvider;

    private Provider<AccountInteractor> configInteractorProvider;

    private Provider<ReminderInteractor> userInteractorProvider;

    private Provider<SelectionStore> analyticsInteractorProvider;

    private Provider<TrackingEventSender> sessionInteractorProvider;

    private Provider<RemoteConfigManager> firebaseServiceProvider;

    private Provider<RemoteConfigRepository> remoteConfigProvider;

    private Provider<AppPreferences> dataRepositoryProvider;

    private Provider<ActionFactory> navigatorProvider;

    @Override
    public LaunchPresenter get() {
        // Every call asks all nine providers anew, from startupInteractorProvider down to
        // navigatorProvider, before delegating to provideLaunchPresenter.
        return provideLaunchPresenter(
                module,
                startupInteractorProvider.get(),
                configInteractorProvider.get(),
                userInteractorProvider.get(),
                analyticsInteractorProvider.get(),
                sessionInteractorProvider.get(),
                firebaseServiceProvider.get(),
                remoteConfigProvider.get(),
                dataRepositoryProvider.get(),
                navigatorProvider.get());
    }

    /**
     * Parameters are passed to createPresenter in exactly this order, so reordering one list
     * without the other changes which value the presenter receives in each position.
     */
    public static LaunchPresenter provideLaunchPresenter(
            LaunchPresenterFactory module,
            SessionSettings startupInteractor,
            AccountInteractor configInteractor,
            ReminderInteractor userInteractor,
            SelectionStore analyticsInteractor,
            TrackingEventSender sessionInteractor,
            RemoteConfigManager firebaseService,
            RemoteConfigRepository remoteConfig,
            AppPreferences dataRepository,
            ActionFactory navigator) {
        // A null from createPresenter throws NullPointerException with this message, so callers
        // never hold a null LaunchPresenter.
        return Preconditions.checkNotNull(
                module.createPresenter(
                        startupInteractor,
                        configInteractor,
                        userInteractor,
                        analyticsInteractor,
                        sessionInteractor,
                        firebaseService,
                        remoteConfig,
                        dataRepository,
                        navigator),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
