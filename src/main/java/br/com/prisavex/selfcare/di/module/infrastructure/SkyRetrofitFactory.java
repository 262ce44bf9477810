/*
 * Dagger factory that builds the fuller okhttp3.OkHttpClient from five inputs: a logging
 * interceptor, a request interceptor, an UnauthorizedInterceptor, SessionSettings and an
 * okhttp3.Cache. createSkyRetrofit pulls one value from each provider in a fixed order. It passes
 * them to ApiModule.provideClientWithInterceptors through the static proxy, which throws
 * NullPointerException if the module returns null.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.interactor.SessionSettings;

/**
 * Produces the okhttp3.OkHttpClient from ApiModule.provideClientWithInterceptors. Every call to b() asks all
 * five providers again and calls the module again, and no built instance is kept here.
 */
public final class SkyRetrofitFactory implements dagger.internal.Factory {
  private final ApiModule module;

  private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider;

  /**
   * Supplies the okhttp3.Interceptor, the same type RetrofitFactory takes, passed as the second
   * argument.
   */
  private final javax.inject.Provider<okhttp3.Interceptor> okHttpClientProvider;

  /**
   * Supplies the UnauthorizedInterceptor, which is passed as the third argument.
   */
  private final javax.inject.Provider<UnauthorizedInterceptor> gsonProvider;

  private final javax.inject.Provider<SessionSettings> interactorProvider;

  /**
   * Supplies the okhttp3.Cache handed to the client as the last argument.
   */
  private final javax.inject.Provider<okhttp3.Cache> httpUrlProvider;

  public SkyRetrofitFactory(ApiModule module, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider,
      javax.inject.Provider<okhttp3.Interceptor> okHttpClientProvider,
      javax.inject.Provider<UnauthorizedInterceptor> gsonProvider,
      javax.inject.Provider<SessionSettings> interactorProvider,
      javax.inject.Provider<okhttp3.Cache> httpUrlProvider) {  
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.interactorProvider = interactorProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Object get() {  
    return createSkyRetrofit();
  }

  public okhttp3.OkHttpClient createSkyRetrofit() {
    // Order must follow provideClientWithInterceptors: logging interceptor, request interceptor,
    // UnauthorizedInterceptor, SessionSettings, cache. Each provider's get() runs once here, left
    // to right, so any work a provider does happens in that order.
    return proxyProvideSkyRetrofit(module, interceptorProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), interactorProvider.get(), httpUrlProvider.get());
  }

  public static SkyRetrofitFactory create(ApiModule module,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider,
      javax.inject.Provider<okhttp3.Interceptor> okHttpClientProvider,
      javax.inject.Provider<UnauthorizedInterceptor> gsonProvider,
      javax.inject.Provider<SessionSettings> interactorProvider,
      javax.inject.Provider<okhttp3.Cache> httpUrlProvider) {  
    return new SkyRetrofitFactory(module, interceptorProvider, okHttpClientProvider, gsonProvider, interactorProvider, httpUrlProvider);
  }

  public static okhttp3.OkHttpClient proxyProvideSkyRetrofit(ApiModule instance, okhttp3.logging.HttpLoggingInterceptor interceptor, okhttp3.Interceptor okHttpClient, UnauthorizedInterceptor gson, SessionSettings interactor, okhttp3.Cache httpUrl) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideClientWithInterceptors(interceptor, okHttpClient, gson, interactor, httpUrl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
