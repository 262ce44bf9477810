/*
 * Dagger factory that assembles the base okhttp3.OkHttpClient from two interceptors. On each
 * get(), createRetrofit pulls an okhttp3.Interceptor and then an HttpLoggingInterceptor from its
 * providers. It passes them to ApiModule.provideBaseHttpClient through the static proxy, which
 * throws NullPointerException on a null result.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

/**
 * Provides okhttp3.OkHttpClient through provideBaseHttpClient, which needs only okhttp3.Interceptor and okhttp3.logging.HttpLoggingInterceptor.
 * SkyRetrofitFactory also needs UnauthorizedInterceptor, SessionSettings and okhttp3.Cache.
 */
public final class RetrofitFactory implements dagger.internal.Factory {
  private final ApiModule module;

  /**
   * Supplies an okhttp3.Interceptor, the type OkHttpClientFactory2 produces. It is the first
   * argument to provideBaseHttpClient.
   */
  private final javax.inject.Provider<okhttp3.Interceptor> okHttpClientProvider;

  private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider;

  public RetrofitFactory(ApiModule module, javax.inject.Provider<okhttp3.Interceptor> okHttpClientProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object get() {  
    return createRetrofit();
  }

  public okhttp3.OkHttpClient createRetrofit() {
    // Nothing is kept between calls, so the module is asked for a new client each time unless the
    // component scopes this factory.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), interceptorProvider.get());
  }

  public static RetrofitFactory create(ApiModule module,
      javax.inject.Provider<okhttp3.Interceptor> okHttpClientProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider) {  
    return new RetrofitFactory(module, okHttpClientProvider, interceptorProvider);
  }

  public static okhttp3.OkHttpClient proxyProvideRetrofit(ApiModule instance, okhttp3.Interceptor okHttpClient, okhttp3.logging.HttpLoggingInterceptor interceptor) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideBaseHttpClient(okHttpClient, interceptor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
