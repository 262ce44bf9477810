/*
 * Factory that produces a HomePresenter by delegating to the module's createPresenter with a view
 * and five services. The static providePresenter does the work and is the path
 * DaggerFeatureComponent uses with values it already holds. get() instead pulls each argument from
 * its own provider first.
 */
package br.com.prisavex.selfcare.features.b.presenter;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.home.HomePresenter;
import br.com.prisavex.selfcare.features.home.HomeView;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class PresenterFactory implements dagger.internal.Factory<HomePresenter> {
    private CardsPresenterFactory module;

    private javax.inject.Provider<HomeView> viewProvider;

    private javax.inject.Provider<ContentInteractor> contentInteractorProvider;

    private javax.inject.Provider<EventTracker> analyticsProvider;

    private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

    private javax.inject.Provider<AppPreferences> preferencesProvider;

    private javax.inject.Provider<SessionSettings> sessionProvider;

    /**
     * Calls every provider once per call, in parameter order, so each get yields a new presenter
     * built from the providers' current values. Each provider field must be non-null when this
     * runs, or the dereference throws NullPointerException.
     */
    @Override
    public HomePresenter get() {
        return providePresenter(module, viewProvider.get(), contentInteractorProvider.get(),
                analyticsProvider.get(), remoteConfigProvider.get(), preferencesProvider.get(),
                sessionProvider.get());
    }

    /**
     * A null result from createPresenter becomes a NullPointerException, so callers can rely on a
     * non-null presenter.
     */
    public static HomePresenter providePresenter(CardsPresenterFactory module, HomeView view,
            ContentInteractor contentInteractor, EventTracker analytics,
            RemoteConfigRepository remoteConfig, AppPreferences preferences,
            SessionSettings session) {
        return dagger.internal.Preconditions.checkNotNull(module
                        .createPresenter(view, contentInteractor, analytics, remoteConfig,
                                preferences, session),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
