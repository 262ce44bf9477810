/*
 * Dagger factory for IApiRecommendation. On each get() it pulls a Converter.Factory and an
 * okhttp3.OkHttpClient from its two providers and hands them to ApiModule.provideRecommendationApi
 * through the static proxy. The static create and proxy methods let a component build the factory,
 * or call the module directly, without an instance. The null check turns a null module result into
 * a NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiRecommendation;

import retrofit2.Converter;

public final class ApiRecommendationFactory implements dagger.internal.Factory {
  private final ApiModule module;

  private final javax.inject.Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Supplies the okhttp3.OkHttpClient passed as the second argument. Whichever client provider is
   * wired here decides which HTTP client the API uses.
   */
  private final javax.inject.Provider<okhttp3.OkHttpClient> retrofitProvider;

  public ApiRecommendationFactory(ApiModule module,
      javax.inject.Provider<Converter.Factory> converterFactoryProvider, javax.inject.Provider<okhttp3.OkHttpClient> retrofitProvider) {  
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {  
    return createApiRecommendation();
  }

  public IApiRecommendation createApiRecommendation() {
    // The Converter.Factory comes first and the okhttp3.OkHttpClient second, matching
    // provideRecommendationApi's parameter order.
    return proxyProvideApiRecommendation(module, converterFactoryProvider.get(), retrofitProvider.get());
  }

  public static ApiRecommendationFactory create(ApiModule module,
      javax.inject.Provider<Converter.Factory> converterFactoryProvider, javax.inject.Provider<okhttp3.OkHttpClient> retrofitProvider) {  
    return new ApiRecommendationFactory(module, converterFactoryProvider, retrofitProvider);
  }

  public static IApiRecommendation proxyProvideApiRecommendation(ApiModule instance, Converter.Factory converterFactory, okhttp3.OkHttpClient retrofit) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideRecommendationApi(converterFactory, retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
