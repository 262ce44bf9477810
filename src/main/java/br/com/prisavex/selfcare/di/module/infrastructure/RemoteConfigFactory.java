package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RemoteConfigRepository of AppModule.provideRemoteConfig, built on the microservices
 * API, the preferences and the session settings.
 */
public final class RemoteConfigFactory implements Factory<RemoteConfigRepository> {
  private final AppModule module;

  private final Provider<ApiMicroServices> apiProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SessionSettings> settingsProvider;

  public RemoteConfigFactory(AppModule module, Provider<ApiMicroServices> apiProvider,
      Provider<AppPreferences> preferencesProvider, Provider<SessionSettings> settingsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideRemoteConfig(module, apiProvider.get(), preferencesProvider.get(), settingsProvider.get());
  }

  public static RemoteConfigFactory create(AppModule module, Provider<ApiMicroServices> apiProvider,
      Provider<AppPreferences> preferencesProvider, Provider<SessionSettings> settingsProvider) {
    return new RemoteConfigFactory(module, apiProvider, preferencesProvider, settingsProvider);
  }

  public static RemoteConfigRepository provideRemoteConfig(AppModule instance, ApiMicroServices api,
      AppPreferences preferences, SessionSettings settings) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(api, preferences, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
