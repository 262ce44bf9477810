/*
 * Dagger factory that exposes DetailDialogModule.providePresenter as a
 * Factory<ZapperDetailPresenter>. get pulls one value from each of seven providers and forwards
 * them with the module to the static providePresenter, which the component also calls directly
 * with values it fetches itself. Either path ends in a null check on the module's result, so a
 * null presenter fails at creation with the standard Dagger message.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailPresenter;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class DetailDialogModule_ProvidePresenterFactory implements Factory<ZapperDetailPresenter> {
    private DetailDialogModule module;

    private Provider<ZapperDetailView> viewProvider;

    private Provider<ContactInteractor> interactorProvider;

    private Provider<ZapperInteractor> zapperInteractorProvider;

    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<SessionSettings> sessionSettingsProvider;

    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    @Override
    public ZapperDetailPresenter get() {
        // Provider order must match the parameter order of providePresenter: view, contact
        // interactor, zapper interactor, remote config manager, preferences, session settings,
        // repository. Each provider is queried once per call.
        return providePresenter(module, viewProvider.get(), interactorProvider.get(), zapperInteractorProvider.get(), remoteConfigManagerProvider.get(), appPreferencesProvider.get(), sessionSettingsProvider.get(), remoteConfigRepositoryProvider.get());
    }

    /**
     * Static, so callers already holding the dependencies can build a presenter without a factory
     * instance; checkNotNull throws NullPointerException with the given message if the module
     * returns null.
     */
    public static ZapperDetailPresenter providePresenter(DetailDialogModule module, ZapperDetailView zapperDetailView, ContactInteractor contactInteractor, ZapperInteractor zapperInteractor, RemoteConfigManager zapperOfflineManager, AppPreferences appPreferences, SessionSettings sessionSettings, RemoteConfigRepository remoteConfigRepository) {
        return Preconditions.checkNotNull(module.providePresenter(zapperDetailView, contactInteractor, zapperInteractor, zapperOfflineManager, appPreferences, sessionSettings, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
