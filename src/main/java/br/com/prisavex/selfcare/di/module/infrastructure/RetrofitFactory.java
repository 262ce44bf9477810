package br.com.prisavex.selfcare.di.module.infrastructure;

/**
 * Provides okhttp3.x through provideBaseHttpClient, which needs only okhttp3.u and okhttp3.a.a_2.
 * SkyRetrofitFactory also needs UnauthorizedInterceptor, SessionSettings and okhttp3.c_2.
 */
public final class RetrofitFactory implements a.a.b_2 {
  private final ApiModule module;

  private final javax.a.a_2<okhttp3.u> okHttpClientProvider;

  private final javax.a.a_2<okhttp3.a.a_2> interceptorProvider;

  public RetrofitFactory(ApiModule module, javax.a.a_2<okhttp3.u> okHttpClientProvider,
      javax.a.a_2<okhttp3.a.a_2> interceptorProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object b() {  
    return createRetrofit();
  }

  public okhttp3.x createRetrofit() {
    // Here the client goes before the interceptor, while SkyRetrofitFactory passes them the other
    // way round. Keep each call matched to its own module method.
    return proxyProvideRetrofit(module, okHttpClientProvider.b(), interceptorProvider.b());
  }

  public static RetrofitFactory create(ApiModule module,
      javax.a.a_2<okhttp3.u> okHttpClientProvider,
      javax.a.a_2<okhttp3.a.a_2> interceptorProvider) {  
    return new RetrofitFactory(module, okHttpClientProvider, interceptorProvider);
  }

  public static okhttp3.x proxyProvideRetrofit(ApiModule instance, okhttp3.u okHttpClient, okhttp3.a.a_2 interceptor) {
    return a.a.e_2.a(
        instance.provideBaseHttpClient(okHttpClient, interceptor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
