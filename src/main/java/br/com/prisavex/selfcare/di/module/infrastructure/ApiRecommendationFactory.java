package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiRecommendation;

import retrofit2.Converter;

/**
 * Yields IApiRecommendation from ApiModule.provideRecommendationApi. The module is called anew on
 * each b(), and nothing is cached in this class.
 */
public final class ApiRecommendationFactory implements a.a.b_2 {
  private final ApiModule module;

  private final javax.a.a_2<Converter.Factory> converterFactoryProvider;

  private final javax.a.a_2<okhttp3.x> retrofitProvider;

  public ApiRecommendationFactory(ApiModule module,
      javax.a.a_2<Converter.Factory> converterFactoryProvider, javax.a.a_2<okhttp3.x> retrofitProvider) {  
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object b() {  
    return createApiRecommendation();
  }

  public IApiRecommendation createApiRecommendation() {
    // The Converter.Factory comes first and the okhttp3.x second, matching
    // provideRecommendationApi's parameter order.
    return proxyProvideApiRecommendation(module, converterFactoryProvider.b(), retrofitProvider.b());
  }

  public static ApiRecommendationFactory create(ApiModule module,
      javax.a.a_2<Converter.Factory> converterFactoryProvider, javax.a.a_2<okhttp3.x> retrofitProvider) {  
    return new ApiRecommendationFactory(module, converterFactoryProvider, retrofitProvider);
  }

  public static IApiRecommendation proxyProvideApiRecommendation(ApiModule instance, Converter.Factory converterFactory, okhttp3.x retrofit) {
    return a.a.e_2.a(
        instance.provideRecommendationApi(converterFactory, retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
