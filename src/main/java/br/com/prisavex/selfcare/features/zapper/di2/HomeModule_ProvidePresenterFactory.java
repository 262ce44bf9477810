/*
 * Dagger factory that wraps HomeModule.providePresenter as a Factory<ZapperPresenter>. get draws
 * one value from each of seven providers and forwards them with the module to the static
 * providePresenter, which ZapperActivityComponent also calls directly. The module's result is
 * null-checked, so a null presenter fails at once with the standard Dagger message instead of
 * reaching the activity.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.zapper.home.ZapperPresenter;
import br.com.prisavex.selfcare.features.zapper.home.ZapperView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class HomeModule_ProvidePresenterFactory implements Factory<ZapperPresenter> {
    private HomeModule module;

    private Provider<ZapperView> viewProvider;

    private Provider<ZapperInteractor> zapperInteractorProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private Provider<SessionSettings> sessionSettingsProvider;

    private Provider<RemoteInteractor> remoteInteractorProvider;

    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    @Override
    public ZapperPresenter get() {
        // The factory caches nothing: each get call queries every provider and builds a new
        // presenter through the module.
        return providePresenter(module, viewProvider.get(), zapperInteractorProvider.get(), appPreferencesProvider.get(), remoteConfigManagerProvider.get(), sessionSettingsProvider.get(), remoteInteractorProvider.get(), remoteConfigRepositoryProvider.get());
    }

    /**
     * Static entry point the component uses with values it has already fetched; checkNotNull
     * throws NullPointerException carrying the message if the module returns null.
     */
    public static ZapperPresenter providePresenter(HomeModule module, ZapperView zapperView, ZapperInteractor zapperInteractor, AppPreferences appPreferences, RemoteConfigManager zapperOfflineManager, SessionSettings sessionSettings, RemoteInteractor remoteInteractor, RemoteConfigRepository remoteConfigRepository) {
        return Preconditions.checkNotNull(module.providePresenter(zapperView, zapperInteractor, appPreferences, zapperOfflineManager, sessionSettings, remoteInteractor, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
