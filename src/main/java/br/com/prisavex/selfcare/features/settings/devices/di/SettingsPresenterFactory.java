/*
 * Produces the device-manager presenter by handing a login interactor, session settings and a
 * remote config repository to the module's createPresenter, and rejects a null result.
 */
package br.com.prisavex.selfcare.features.settings.devices.di;

import br.com.prisavex.selfcare.features.settings.devices.DeviceManagerPresenter;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory {
  private DevicePresenterFactory module;

  private Provider<LoginInteractor> loginInteractorProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * Fetches each dependency from its provider when called, in the same order as the static
   * method's parameters, then delegates.
   */
  public DeviceManagerPresenter getPresenter() {
    return providePresenter(module, loginInteractorProvider.get(), sessionSettingsProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static DeviceManagerPresenter providePresenter(DevicePresenterFactory module,
      LoginInteractor loginInteractor,
      SessionSettings sessionSettings,
      RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNull(
        module.createPresenter(loginInteractor, sessionSettings, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
