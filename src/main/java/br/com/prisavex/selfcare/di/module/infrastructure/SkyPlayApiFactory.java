/*
 * Dagger factory for the ApiSkyPlay interface. Each get() takes a Converter.Factory and an
 * okhttp3.OkHttpClient from its providers and passes them to ApiModule.provideSkyPlayApi through
 * the static proxy. A null from the module ends in NullPointerException with the Dagger message.
 * The static create and proxy methods let generated component code use the factory without
 * touching the constructor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.ApiSkyPlay;

import retrofit2.Converter;

/**
 * Same shape as ApiRecommendationFactory, but it calls provideSkyPlayApi. It takes a
 * Converter.Factory plus whichever okhttp3.OkHttpClient provider is given to create.
 */
public final class SkyPlayApiFactory implements dagger.internal.Factory {
  private final ApiModule module;

  private final javax.inject.Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Supplies the HTTP client the API will use. RetrofitFactory and SkyRetrofitFactory both yield
   * okhttp3.OkHttpClient, so either type-checks here.
   */
  private final javax.inject.Provider<okhttp3.OkHttpClient> retrofitProvider;

  public SkyPlayApiFactory(ApiModule module,
      javax.inject.Provider<Converter.Factory> converterFactoryProvider, javax.inject.Provider<okhttp3.OkHttpClient> retrofitProvider) {  
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {  
    return createSkyPlayApi();
  }

  public ApiSkyPlay createSkyPlayApi() {
    // Converter factory first, then okhttp3.OkHttpClient, in provideSkyPlayApi's parameter order.
    return proxyProvideSkyPlayApi(module, converterFactoryProvider.get(), retrofitProvider.get());
  }

  public static SkyPlayApiFactory create(ApiModule module,
      javax.inject.Provider<Converter.Factory> converterFactoryProvider, javax.inject.Provider<okhttp3.OkHttpClient> retrofitProvider) {  
    return new SkyPlayApiFactory(module, converterFactoryProvider, retrofitProvider);
  }

  public static ApiSkyPlay proxyProvideSkyPlayApi(ApiModule instance, Converter.Factory converterFactory, okhttp3.OkHttpClient retrofit) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideSkyPlayApi(converterFactory, retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
