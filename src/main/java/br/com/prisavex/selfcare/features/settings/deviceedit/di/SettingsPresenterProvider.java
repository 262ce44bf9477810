/*
 * Produces the device-edit presenter by passing a rename-device repository and session settings to
 * DeviceEditModule, and refuses a null result.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit.di;

import br.com.prisavex.selfcare.features.settings.deviceedit.presenter.DeviceEditPresenter;
import br.com.prisavex.selfcare.features.settings.deviceedit.repository.RenameDeviceRepository;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsPresenterProvider implements Factory {
  private DeviceEditModule module;

  private Provider<RenameDeviceRepository> renameDeviceRepositoryProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * Reads each dependency from its provider at call time, then delegates to the static method.
   */
  public DeviceEditPresenter getPresenter() {
    return providePresenter(module, renameDeviceRepositoryProvider.get(), sessionSettingsProvider.get());
  }

  public static DeviceEditPresenter providePresenter(DeviceEditModule module,
      RenameDeviceRepository renameDeviceRepository,
      SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        module.providePresenter(renameDeviceRepository, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
