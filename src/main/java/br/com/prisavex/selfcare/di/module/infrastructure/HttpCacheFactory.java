/*
 * Supplies an HttpLoggingInterceptor from the ApiModule's provideLoggingInterceptor, which takes
 * no dependencies. Its output is what OkHttpClientFactory and LoggedHttpClientFactory receive
 * through their field named cacheProvider.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpCacheFactory implements Factory<HttpLoggingInterceptor> {
    private final ApiModule module;

    public HttpCacheFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // With no providers to resolve, each call simply forwards to the module.
        return proxyProvideHttpCache(module);
    }

    public static HttpCacheFactory create(ApiModule module) {
        return new HttpCacheFactory(module);
    }

    public static HttpLoggingInterceptor proxyProvideHttpCache(ApiModule instance) {
        return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
