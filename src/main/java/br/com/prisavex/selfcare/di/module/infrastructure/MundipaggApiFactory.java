/*
 * Supplies the IApiMundipagg client by passing the shared converter factory and an OkHttp client
 * to the ApiModule's provideMundipaggApi. Like the other API factories here, it defers resolving
 * its dependencies until get(). Every call produces whatever the module returns at that moment,
 * with no caching in this class.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiMundipagg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class MundipaggApiFactory implements Factory<IApiMundipagg> {
    private final ApiModule module;
    private final Provider<Converter.Factory> converterFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public MundipaggApiFactory(ApiModule module, Provider<Converter.Factory> converterFactoryProvider,
                               Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public IApiMundipagg get() {
        // Converter factory first, then client. Both are taken fresh from their providers.
        return proxyProvideMundipaggApi(module, converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public static MundipaggApiFactory create(ApiModule module, Provider<Converter.Factory> converterFactoryProvider,
                                             Provider<OkHttpClient> okHttpClientProvider) {
        return new MundipaggApiFactory(module, converterFactoryProvider, okHttpClientProvider);
    }

    /**
     * Static entry point for callers with ready-made dependencies. A null from the module becomes
     * a NullPointerException with the fixed message.
     */
    public static IApiMundipagg proxyProvideMundipaggApi(ApiModule instance, Converter.Factory factory, OkHttpClient httpClient) {
        return Preconditions.checkNotNull(instance.provideMundipaggApi(factory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
