/*
 * Supplies the IApiHub client by passing the shared converter factory and an OkHttp client to the
 * ApiModule's provideHubApi. ZapperInteractorFactory consumes the result as its apiHubProvider,
 * which links this network client to the zapper interactor. Dependencies are fetched lazily inside
 * get(), and nothing is stored between calls.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiHub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class HubApiFactory implements Factory<IApiHub> {
    private final ApiModule module;
    private final Provider<Converter.Factory> converterFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public HubApiFactory(ApiModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;

    }

    @Override
    public IApiHub get() {
        // The converter factory is resolved before the client, by Java's left-to-right argument
        // order.
        return proxyProvideApiHub(module, converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public static HubApiFactory create(ApiModule module, Provider<Converter.Factory> converterFactoryProvider,
                                       Provider<OkHttpClient> okHttpClientProvider) {
        return new HubApiFactory(module, converterFactoryProvider, okHttpClientProvider);
    }

    /**
     * Throws a NullPointerException with the fixed message if provideHubApi returns null.
     */
    public static IApiHub proxyProvideApiHub(ApiModule instance, Converter.Factory factory, OkHttpClient httpClient) {
        return Preconditions.checkNotNull(instance.provideHubApi(factory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
