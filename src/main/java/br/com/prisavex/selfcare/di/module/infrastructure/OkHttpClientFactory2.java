/*
 * Dagger factory that turns a SessionSettings from its provider into an okhttp3.Interceptor
 * through ApiModule.provideRequestInterceptor. get() delegates to createOkHttpClient, which
 * fetches the settings and calls the static proxy. The proxy throws NullPointerException if the
 * module returns null.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.interactor.SessionSettings;

/**
 * Wraps ApiModule.provideRequestInterceptor, which needs only SessionSettings. It yields the
 * okhttp3.Interceptor type that SkyRetrofitFactory and RetrofitFactory take as their okHttpClient argument.
 */
public final class OkHttpClientFactory2 implements dagger.internal.Factory {
  private final ApiModule module;

  /**
   * Provider for the SessionSettings given to the interceptor.
   */
  private final javax.inject.Provider<SessionSettings> interactorProvider;

  public OkHttpClientFactory2(ApiModule module,
      javax.inject.Provider<SessionSettings> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {  
    return createOkHttpClient();
  }

  /**
   * Returns an okhttp3.Interceptor, not a client. SessionSettings is read from the provider anew
   * on every call.
   */
  public okhttp3.Interceptor createOkHttpClient() {
    return proxyProvideOkHttpClient(module, interactorProvider.get());
  }

  public static OkHttpClientFactory2 create(ApiModule module,
      javax.inject.Provider<SessionSettings> interactorProvider) {  
    return new OkHttpClientFactory2(module, interactorProvider);
  }

  public static okhttp3.Interceptor proxyProvideOkHttpClient(ApiModule instance, SessionSettings interactor) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideRequestInterceptor(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
