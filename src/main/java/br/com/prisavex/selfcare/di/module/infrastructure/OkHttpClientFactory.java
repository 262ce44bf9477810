/*
 * Builds the plainer OkHttpClient from one Interceptor and the HttpLoggingInterceptor, via the
 * ApiModule's provideOkHttpClient. Unlike LoggedHttpClientFactory, it passes no
 * UnauthorizedInterceptor or SessionSettings to the module. Its output type is the same
 * OkHttpClient that the API factories take through okHttpClientProvider.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;
    private final Provider<Interceptor> interceptorProvider;
    /**
     * Holds the HttpLoggingInterceptor supplier even though it is named cacheProvider.
     */
    private final Provider<HttpLoggingInterceptor> cacheProvider;

    public OkHttpClientFactory(ApiModule module, Provider<Interceptor> interceptorProvider, Provider<HttpLoggingInterceptor> cacheProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor is resolved before the logging interceptor, matching the proxy's
        // parameter order.
        return proxyProvideOkHttpClient(module, interceptorProvider.get(), cacheProvider.get());
    }

    public static OkHttpClientFactory create(ApiModule module, Provider<Interceptor> interceptorProvider, Provider<HttpLoggingInterceptor> cacheProvider) {
        return new OkHttpClientFactory(module, interceptorProvider, cacheProvider);
    }

    /**
     * The parameter named cache is the logging interceptor. A null client causes a
     * NullPointerException.
     */
    public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance, Interceptor interceptor, HttpLoggingInterceptor cache) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
