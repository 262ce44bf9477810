package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.util.decoder.discovery.DeviceDiscovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the decoder discovery of AppModule.provideUtilityHelper; a new one on every get().
 */
public final class ConfigStoreFactory implements Factory<DeviceDiscovery> {
  private final AppModule module;

  public ConfigStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceDiscovery get() {
    return provideStore(module);
  }

  public static ConfigStoreFactory create(AppModule module) {
    return new ConfigStoreFactory(module);
  }

  public static DeviceDiscovery provideStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideUtilityHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
