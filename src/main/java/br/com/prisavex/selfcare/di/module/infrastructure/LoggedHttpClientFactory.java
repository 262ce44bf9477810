/*
 * Builds the OkHttpClient variant that also receives an UnauthorizedInterceptor and
 * SessionSettings, via the ApiModule's provideCachedHttpClient. It takes a logging interceptor, a
 * general Interceptor (from AuthInterceptorFactory or InterceptorFactory), the 401-handling
 * UnauthorizedInterceptor and the session settings. It returns the same OkHttpClient type as
 * OkHttpClientFactory, so an API factory's okHttpClientProvider can be either one. All four
 * dependencies are resolved on each get() call, and no client is cached here.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.interactor.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggedHttpClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;
    /**
     * Despite its name, this provider yields the HttpLoggingInterceptor from HttpCacheFactory, not
     * a cache.
     */
    private final Provider<HttpLoggingInterceptor> cacheProvider;
    private final Provider<Interceptor> interceptorProvider;
    /**
     * Yields the interceptor that triggers an account reset on HTTP 401 responses.
     */
    private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;
    private final Provider<SessionSettings> interactorProvider;

    public LoggedHttpClientFactory(ApiModule module, Provider<HttpLoggingInterceptor> cacheProvider, Provider<Interceptor> interceptorProvider,
                                   Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider, Provider<SessionSettings> interactorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.interceptorProvider = interceptorProvider;
        this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The arguments are fetched in declaration order: logging, general interceptor,
        // unauthorized interceptor, then session settings. The order must match the proxy's
        // positional parameters.
        return proxyProvideHttpClient(module, cacheProvider.get(), interceptorProvider.get(), unauthorizedInterceptorProvider.get(), interactorProvider.get());
    }

    public static LoggedHttpClientFactory create(ApiModule module, Provider<HttpLoggingInterceptor> cacheProvider,
                                                 Provider<Interceptor> interceptorProvider, Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
                                                 Provider<SessionSettings> interactorProvider) {
        return new LoggedHttpClientFactory(module, cacheProvider, interceptorProvider, unauthorizedInterceptorProvider, interactorProvider);
    }

    /**
     * The module decides how these pieces are combined into the client. This method only forwards
     * them and rejects a null result with a NullPointerException.
     */
    public static OkHttpClient proxyProvideHttpClient(ApiModule instance, HttpLoggingInterceptor log, Interceptor interceptor,
                                                      UnauthorizedInterceptor unauthorizedInterceptor, SessionSettings interactor) {
        return Preconditions.checkNotNull(instance.provideCachedHttpClient(log, interceptor, unauthorizedInterceptor, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
