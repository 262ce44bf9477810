/*
 * Produces the settings presenter by passing app preferences, session settings, a remote config
 * repository and an auth service to SettingsPresenterFactoryHolder, and rejects a null result.
 */
package br.com.prisavex.selfcare.features.settings.di;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.settings.SettingsPresenter;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFragmentPresenterFactory implements Factory {
  private SettingsPresenterFactoryHolder module;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<AuthService> authServiceProvider;

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * Reads all four dependencies from their providers at call time, in parameter order, and
   * delegates to the static method.
   */
  public SettingsPresenter getPresenter() {
    return providePresenter(module, appPreferencesProvider.get(), sessionSettingsProvider.get(), remoteConfigRepositoryProvider.get(), authServiceProvider.get());
  }

  public static SettingsPresenter providePresenter(SettingsPresenterFactoryHolder module,
      AppPreferences appPreferences,
      SessionSettings sessionSettings,
      RemoteConfigRepository remoteConfigRepository,
      AuthService authService) {
    return Preconditions.checkNotNull(
        module.createPresenter(appPreferences, sessionSettings, remoteConfigRepository, authService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
