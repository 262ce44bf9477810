package br.com.prisavex.selfcare.di.module.infrastructure;

/**
 * Takes no providers. Each b() returns the freshly constructed com.f.a.b_2 from
 * AppModule.provideBus.
 */
public final class BusFactory implements a.a.b_2 {
  private final AppModule module;

  public BusFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public Object b() {  
    return createBus();
  }

  public com.f.a.b_2 createBus() {
    return proxyProvideBus(module);
  }

  public static BusFactory create(AppModule module) {  
    return new BusFactory(module);
  }

  public static com.f.a.b_2 proxyProvideBus(AppModule instance) {
    return a.a.e_2.a(
        instance.provideBus(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
