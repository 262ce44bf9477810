/*
 * Dagger factory with no dependencies. get() and createBus both go through proxyProvideBus, which
 * calls AppModule.provideBus and rejects a null result with NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

/**
 * Takes no providers. Each b() returns the freshly constructed com.squareup.otto.Bus from
 * AppModule.provideBus.
 */
public final class BusFactory implements dagger.internal.Factory {
  private final AppModule module;

  public BusFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public Object get() {  
    return createBus();
  }

  /**
   * Nothing is cached here, so sharing one bus depends on how the component wraps this factory.
   */
  public com.squareup.otto.Bus createBus() {
    return proxyProvideBus(module);
  }

  public static BusFactory create(AppModule module) {  
    return new BusFactory(module);
  }

  public static com.squareup.otto.Bus proxyProvideBus(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideBus(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
