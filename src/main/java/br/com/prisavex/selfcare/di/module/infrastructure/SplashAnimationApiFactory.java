/*
 * Supplies the IApiSplashAnimation client by handing the shared converter factory and an OkHttp
 * client to the ApiModule's provideSplashAnimationApi. The providers are stored at construction
 * and asked for their values only inside get(). Every call repeats the module call with whatever
 * those providers return.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiSplashAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class SplashAnimationApiFactory implements Factory<IApiSplashAnimation> {
    private final ApiModule module;
    private final Provider<Converter.Factory> converterFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public SplashAnimationApiFactory(ApiModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;

    }

    @Override
    public IApiSplashAnimation get() {
        // The converter factory is fetched before the client, and both are passed straight
        // through.
        return proxyProvideSplashAnimationApi(module, converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public static SplashAnimationApiFactory create(ApiModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new SplashAnimationApiFactory(module, converterFactoryProvider, okHttpClientProvider);
    }

    /**
     * Callers with ready dependencies can use this directly. A null result triggers a
     * NullPointerException with the fixed message.
     */
    public static IApiSplashAnimation proxyProvideSplashAnimationApi(ApiModule instance, Converter.Factory factory, OkHttpClient httpClient) {
        return Preconditions.checkNotNull(instance.provideSplashAnimationApi(factory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
