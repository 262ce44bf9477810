package br.com.prisavex.selfcare.features.b.presenter;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.home.HomePresenter;
import br.com.prisavex.selfcare.features.home.HomeView;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

/**
 * HomePresenter provider. Every get() reads each provider again and asks the module for a new
 * presenter.
 */
public final class PresenterFactory implements a.a.b_2 {
    private CardsPresenterFactory module;

    private javax.a.a_2<HomeView> viewProvider;

    private javax.a.a_2<ContentInteractor> contentInteractorProvider;

    private javax.a.a_2<EventTracker> analyticsProvider;

    private javax.a.a_2<RemoteConfigRepository> remoteConfigProvider;

    private javax.a.a_2<AppPreferences> preferencesProvider;

    private javax.a.a_2<SessionSettings> sessionProvider;

    @Override public Object b() {
        return get();
    }

    public HomePresenter get() {
        // Provider order must match providePresenter's parameters: view, content, analytics,
        // remote config, preferences, session.
        return providePresenter(module, viewProvider.b(), contentInteractorProvider.b(),
                analyticsProvider.b(), remoteConfigProvider.b(), preferencesProvider.b(),
                sessionProvider.b());
    }

    public static HomePresenter providePresenter(CardsPresenterFactory module, HomeView view,
            ContentInteractor contentInteractor, EventTracker analytics,
            RemoteConfigRepository remoteConfig, AppPreferences preferences,
            SessionSettings session) {
        // The module's createPresenter must not return null, as the message passed with its result
        // states.
        return a.a.e_2.a(module
                        .createPresenter(view, contentInteractor, analytics, remoteConfig,
                                preferences, session),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
