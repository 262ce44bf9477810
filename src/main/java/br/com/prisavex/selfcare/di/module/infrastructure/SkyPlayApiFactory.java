package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.ApiSkyPlay;

import retrofit2.Converter;

/**
 * Same shape as ApiRecommendationFactory, but it calls provideSkyPlayApi. It takes a
 * Converter.Factory plus whichever okhttp3.x provider is given to create.
 */
public final class SkyPlayApiFactory implements a.a.b_2 {
  private final ApiModule module;

  private final javax.a.a_2<Converter.Factory> converterFactoryProvider;

  private final javax.a.a_2<okhttp3.x> retrofitProvider;

  public SkyPlayApiFactory(ApiModule module,
      javax.a.a_2<Converter.Factory> converterFactoryProvider, javax.a.a_2<okhttp3.x> retrofitProvider) {  
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object b() {  
    return createSkyPlayApi();
  }

  public ApiSkyPlay createSkyPlayApi() {
    // Converter factory first, then okhttp3.x, in provideSkyPlayApi's parameter order.
    return proxyProvideSkyPlayApi(module, converterFactoryProvider.b(), retrofitProvider.b());
  }

  public static SkyPlayApiFactory create(ApiModule module,
      javax.a.a_2<Converter.Factory> converterFactoryProvider, javax.a.a_2<okhttp3.x> retrofitProvider) {  
    return new SkyPlayApiFactory(module, converterFactoryProvider, retrofitProvider);
  }

  public static ApiSkyPlay proxyProvideSkyPlayApi(ApiModule instance, Converter.Factory converterFactory, okhttp3.x retrofit) {
    return a.a.e_2.a(
        instance.provideSkyPlayApi(converterFactory, retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
