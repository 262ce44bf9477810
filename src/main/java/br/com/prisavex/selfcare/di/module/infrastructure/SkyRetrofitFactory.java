package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.interactor.SessionSettings;

/**
 * Produces the okhttp3.x from ApiModule.provideClientWithInterceptors. Every call to b() asks all
 * five providers again and calls the module again, and no built instance is kept here.
 */
public final class SkyRetrofitFactory implements a.a.b_2 {
  private final ApiModule module;

  private final javax.a.a_2<okhttp3.a.a_2> interceptorProvider;

  private final javax.a.a_2<okhttp3.u> okHttpClientProvider;

  private final javax.a.a_2<UnauthorizedInterceptor> gsonProvider;

  private final javax.a.a_2<SessionSettings> interactorProvider;

  private final javax.a.a_2<okhttp3.c_2> httpUrlProvider;

  public SkyRetrofitFactory(ApiModule module, javax.a.a_2<okhttp3.a.a_2> interceptorProvider,
      javax.a.a_2<okhttp3.u> okHttpClientProvider,
      javax.a.a_2<UnauthorizedInterceptor> gsonProvider,
      javax.a.a_2<SessionSettings> interactorProvider,
      javax.a.a_2<okhttp3.c_2> httpUrlProvider) {  
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.interactorProvider = interactorProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Object b() {  
    return createSkyRetrofit();
  }

  public okhttp3.x createSkyRetrofit() {
    // Provider values must follow the parameter order of proxyProvideSkyRetrofit. The provider
    // named gsonProvider supplies the UnauthorizedInterceptor argument.
    return proxyProvideSkyRetrofit(module, interceptorProvider.b(), okHttpClientProvider.b(), gsonProvider.b(), interactorProvider.b(), httpUrlProvider.b());
  }

  public static SkyRetrofitFactory create(ApiModule module,
      javax.a.a_2<okhttp3.a.a_2> interceptorProvider,
      javax.a.a_2<okhttp3.u> okHttpClientProvider,
      javax.a.a_2<UnauthorizedInterceptor> gsonProvider,
      javax.a.a_2<SessionSettings> interactorProvider,
      javax.a.a_2<okhttp3.c_2> httpUrlProvider) {  
    return new SkyRetrofitFactory(module, interceptorProvider, okHttpClientProvider, gsonProvider, interactorProvider, httpUrlProvider);
  }

  public static okhttp3.x proxyProvideSkyRetrofit(ApiModule instance, okhttp3.a.a_2 interceptor, okhttp3.u okHttpClient, UnauthorizedInterceptor gson, SessionSettings interactor, okhttp3.c_2 httpUrl) {
    // The module's result is handed on with a message that a non-@Nullable @Provides method must
    // not return null.
    return a.a.e_2.a(
        instance.provideClientWithInterceptors(interceptor, okHttpClient, gson, interactor, httpUrl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
