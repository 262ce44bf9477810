package br.com.prisavex.selfcare.features.main.launch.inject;

import a.a.b_2;
import a.a.e_2;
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
import javax.a.a_2;

/**
 * The field names do not match their types. For example, startupInteractorProvider yields
 * SessionSettings and navigatorProvider yields ActionFactory, so wire them by type.
 */
public final class LaunchPresenterFactory2 implements b_2 {
    private LaunchPresenterFactory module;

    private a_2<SessionSettings> startupInteractorProvider;

    private a_2<AccountInteractor> configInteractorProvider;

    private a_2<ReminderInteractor> userInteractorProvider;

    private a_2<SelectionStore> analyticsInteractorProvider;

    private a_2<TrackingEventSender> sessionInteractorProvider;

    private a_2<RemoteConfigManager> firebaseServiceProvider;

    private a_2<RemoteConfigRepository> remoteConfigProvider;

    private a_2<AppPreferences> dataRepositoryProvider;

    private a_2<ActionFactory> navigatorProvider;

    @Override
    public Object b() {
        return get();
    }

    /**
     * Takes one value from each of the nine providers per call, in the same order as the
     * parameters of provideLaunchPresenter.
     */
    public LaunchPresenter get() {
        return provideLaunchPresenter(
                module,
                startupInteractorProvider.b(),
                configInteractorProvider.b(),
                userInteractorProvider.b(),
                analyticsInteractorProvider.b(),
                sessionInteractorProvider.b(),
                firebaseServiceProvider.b(),
                remoteConfigProvider.b(),
                dataRepositoryProvider.b(),
                navigatorProvider.b());
    }

    /**
     * The parameter names disagree with their types. startupInteractor is SessionSettings,
     * configInteractor an AccountInteractor, userInteractor a ReminderInteractor,
     * analyticsInteractor a SelectionStore, and sessionInteractor a TrackingEventSender. They are
     * passed on to createPresenter positionally in this order.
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
        return e_2.a(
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
