/*
 * Supplies RenameDeviceRepository: get() takes an ApiMicroServices client from its provider,
 * ApplicationModule.providesSettings wraps it in a new ApiRenameDeviceRepository, and the static
 * helper rejects a null result.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.settings.deviceedit.repository.RenameDeviceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<RenameDeviceRepository> {
  private ApplicationModule module;
  private Provider<ApiMicroServices> servicesProvider;

  public SettingsFactory(
      ApplicationModule module, Provider<ApiMicroServices> servicesProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public RenameDeviceRepository get() {
    // Makes one lookup per call, and each call creates a new repository.
    return providesSettings(module, servicesProvider.get());
  }

  public static RenameDeviceRepository providesSettings(
      ApplicationModule module, ApiMicroServices services) {
    return Preconditions.checkNotNull(
        module.providesSettings(services),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
