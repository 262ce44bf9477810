package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.interactor.SessionSettings;

/**
 * Wraps ApiModule.provideRequestInterceptor, which needs only SessionSettings. It yields the
 * okhttp3.u type that SkyRetrofitFactory and RetrofitFactory take as their okHttpClient argument.
 */
public final class OkHttpClientFactory2 implements a.a.b_2 {
  private final ApiModule module;

  private final javax.a.a_2<SessionSettings> interactorProvider;

  public OkHttpClientFactory2(ApiModule module,
      javax.a.a_2<SessionSettings> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object b() {  
    return createOkHttpClient();
  }

  public okhttp3.u createOkHttpClient() {
    return proxyProvideOkHttpClient(module, interactorProvider.b());
  }

  public static OkHttpClientFactory2 create(ApiModule module,
      javax.a.a_2<SessionSettings> interactorProvider) {  
    return new OkHttpClientFactory2(module, interactorProvider);
  }

  public static okhttp3.u proxyProvideOkHttpClient(ApiModule instance, SessionSettings interactor) {
    return a.a.e_2.a(
        instance.provideRequestInterceptor(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
