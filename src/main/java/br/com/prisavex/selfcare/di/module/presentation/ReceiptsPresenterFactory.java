/*
 * Builds the receipts presenter for Dagger. Each get() pulls a value from all eight providers,
 * including the mapper provider. It passes them with the ReceiptsModule to the static
 * provideReceiptsPresenter, which delegates to createReceiptsPresenter and throws if that returns
 * null. No result is cached, so each request can create a new presenter.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.receipts.model.ReceiptMapper;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.PageView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.ProfileView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptsPresenterFactory implements Factory {

    private ReceiptsModule module;
    private Provider<ProfileView2> viewProvider;
    private Provider<SearchInteractor> searchInteractorProvider;
    private Provider<SessionSettings> sessionSettingsProvider;
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<LoginInteractor> loginInteractorProvider;
    private Provider<ReceiptMapper> receiptMapperProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public PageView getPresenter() {
        // Providers are queried left to right, one call each per request, before the presenter is
        // built.
        return provideReceiptsPresenter(module, viewProvider.get(), searchInteractorProvider.get(), sessionSettingsProvider.get(), remoteConfigManagerProvider.get(), remoteConfigRepositoryProvider.get(), appPreferencesProvider.get(), loginInteractorProvider.get(), receiptMapperProvider.get());
    }

    /**
     * Static, so it can be used with values already resolved. The null check raises
     * NullPointerException with the given message instead of returning null.
     */
    public static PageView provideReceiptsPresenter(ReceiptsModule instance, ProfileView2 view, SearchInteractor searchInteractor, SessionSettings sessionSettings, RemoteConfigManager remoteConfigManager, RemoteConfigRepository remoteConfigRepository, AppPreferences appPreferences, LoginInteractor loginInteractor, ReceiptMapper receiptMapper) {
        return Preconditions.checkNotNull(instance.createReceiptsPresenter(view, searchInteractor, sessionSettings, remoteConfigManager, remoteConfigRepository, appPreferences, loginInteractor, receiptMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
