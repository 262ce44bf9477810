/*
 * Supplies the ApiMicroServices client by passing the shared converter factory and an OkHttp
 * client to the ApiModule's provideMicroServicesApi. It follows the same pattern as ApiFactory,
 * using the same two provider types but calling a different module method, so both remote
 * interfaces can be built from the same client setup. Dependencies are resolved lazily inside
 * get(), and nothing is cached.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.ApiMicroServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ApiMicroServicesFactory implements Factory<ApiMicroServices> {
    private final ApiModule module;
    private final Provider<Converter.Factory> converterFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiMicroServicesFactory(ApiModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ApiMicroServices get() {
        // The converter factory is fetched first, then the client. Each fetch may build a fresh
        // object unless the provider passed in does its own caching.
        return proxyProvideApiMicroServices(module, converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public static ApiMicroServicesFactory create(ApiModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiMicroServicesFactory(module, converterFactoryProvider, okHttpClientProvider);
    }

    /**
     * The module's result is checked for null here. A null causes a NullPointerException with the
     * fixed message instead of an injected null.
     */
    public static ApiMicroServices proxyProvideApiMicroServices(ApiModule instance, Converter.Factory factory, OkHttpClient httpClient) {
        return Preconditions.checkNotNull(instance.provideMicroServicesApi(factory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
