/*
 * Dagger factory that yields an IotConnection. Each get() reads the Application from its provider
 * and calls AppModule.provideContextHelper through the static proxy, which turns a null result
 * into NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;

import br.com.prisavex.selfcare.iot.IotConnection;

public final class StorageFactory implements dagger.internal.Factory {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public StorageFactory(AppModule module, javax.inject.Provider<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {  
    return createStorage();
  }

  /**
   * Builds a new IotConnection on the application context each time, since provideContextHelper
   * constructs one per call and nothing is cached here.
   */
  public IotConnection createStorage() {
    return proxyProvideStorage(module, applicationProvider.get());
  }

  public static StorageFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {  
    return new StorageFactory(module, applicationProvider);
  }

  public static IotConnection proxyProvideStorage(AppModule instance, Application application) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideContextHelper(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
