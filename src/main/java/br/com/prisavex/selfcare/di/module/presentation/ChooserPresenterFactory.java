/*
 * Builds the chooser screen's presenter on demand for Dagger. The constructor stores the module
 * and eight providers. Each call to get() or getPresenter() pulls a value from every provider and
 * hands them, with the module, to the static provideChooserPresenter. That method calls the
 * module's createChooserPresenter and throws if it returns null. Nothing is cached here, so each
 * request can produce a new presenter, and whether the inputs are shared depends on what the
 * providers return.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopCallback;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.LegacyDetailView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.InformPaymentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChooserPresenterFactory implements Factory {

    /**
     * Module whose createChooserPresenter performs the actual construction of the presenter.
     */
    private ChooserModule module;
    private Provider<InformPaymentView> viewProvider;
    private Provider<SearchInteractor> searchInteractorProvider;
    private Provider<AccountInteractor> accountInteractorProvider;
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private Provider<SessionSettings> sessionSettingsProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<ChangeMopCallback> chooserProvider;
    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * Stores references only. No provider is queried until getPresenter runs, so dependencies are
     * resolved per request rather than when the factory is built.
     */
    public ChooserPresenterFactory(ChooserModule module, Provider<InformPaymentView> viewProvider, Provider<SearchInteractor> searchInteractorProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<SessionSettings> sessionSettingsProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ChangeMopCallback> chooserProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.searchInteractorProvider = searchInteractorProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.chooserProvider = chooserProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public Object get() {
        return getPresenter();
    }

    public LegacyDetailView getPresenter() {
        // Each provider is called once per request, left to right in parameter order, before the
        // module is asked for the presenter.
        return provideChooserPresenter(module, viewProvider.get(), searchInteractorProvider.get(), accountInteractorProvider.get(), remoteConfigManagerProvider.get(), sessionSettingsProvider.get(), appPreferencesProvider.get(), chooserProvider.get(), remoteConfigRepositoryProvider.get());
    }

    /**
     * Static, so a caller that already holds the instances can build the presenter without a
     * factory. Preconditions.checkNotNull throws NullPointerException with the given message if
     * the module returns null.
     */
    public static LegacyDetailView provideChooserPresenter(ChooserModule instance, InformPaymentView view, SearchInteractor searchInteractor, AccountInteractor accountInteractor, RemoteConfigManager remoteConfigManager, SessionSettings sessionSettings, AppPreferences appPreferences, ChangeMopCallback chooser, RemoteConfigRepository remoteConfigRepository) {
        return Preconditions.checkNotNull(instance.createChooserPresenter(view, searchInteractor, accountInteractor, remoteConfigManager, sessionSettings, appPreferences, chooser, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
