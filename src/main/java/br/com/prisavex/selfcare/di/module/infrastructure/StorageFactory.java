package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;

import br.com.prisavex.selfcare.iot.IotConnection;

/**
 * Supplies the IotConnection from AppModule.provideContextHelper, built on the Application that
 * applicationProvider yields. A new one is requested on every b().
 */
public final class StorageFactory implements a.a.b_2 {
  private final AppModule module;

  private final javax.a.a_2<Application> applicationProvider;

  public StorageFactory(AppModule module, javax.a.a_2<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {  
    return createStorage();
  }

  public IotConnection createStorage() {
    return proxyProvideStorage(module, applicationProvider.b());
  }

  public static StorageFactory create(AppModule module,
      javax.a.a_2<Application> applicationProvider) {  
    return new StorageFactory(module, applicationProvider);
  }

  public static IotConnection proxyProvideStorage(AppModule instance, Application application) {
    return a.a.e_2.a(
        instance.provideContextHelper(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
