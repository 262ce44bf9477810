/*
 * Supplies the Api instance by passing a Retrofit converter factory and an OkHttp client to the
 * ApiModule's provideApi. The constructor only stores the module and the two providers, so neither
 * dependency is resolved until get() runs. Nothing is cached here, so every get() call asks the
 * module again for a new result.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ApiFactory implements Factory<Api> {
    private final ApiModule module;
    private final Provider<Converter.Factory> converterFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiFactory(ApiModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Api get() {
        // Java evaluates arguments left to right, so the converter factory is fetched before the
        // client on each call.
        return proxyProvideApi(module, converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public static ApiFactory create(ApiModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiFactory(module, converterFactoryProvider, okHttpClientProvider);
    }

    /**
     * Callers that already hold built dependencies can use this static path directly. A null from
     * the module becomes a NullPointerException carrying the fixed message.
     */
    public static Api proxyProvideApi(ApiModule instance, Converter.Factory factory, OkHttpClient httpClient) {
        return Preconditions.checkNotNull(instance.provideApi(factory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
