/*
 * Supplies the IApiMovieDB client by passing the shared converter factory and an OkHttp client to
 * the ApiModule's provideMovieDbApi. The two providers are stored at construction and queried on
 * every get(). Which OkHttpClient it receives, from OkHttpClientFactory or
 * LoggedHttpClientFactory, follows from the provider passed in.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiMovieDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class MovieDbApiFactory implements Factory<IApiMovieDB> {
    private final ApiModule module;
    private final Provider<Converter.Factory> converterFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public MovieDbApiFactory(ApiModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public IApiMovieDB get() {
        // A new converter factory and client may be requested on each call, depending on the
        // providers' own behaviour.
        return proxyProvideMovieDbApi(module, converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public static MovieDbApiFactory create(ApiModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new MovieDbApiFactory(module, converterFactoryProvider, okHttpClientProvider);
    }

    /**
     * Throws a NullPointerException with the fixed message if provideMovieDbApi returns null.
     */
    public static IApiMovieDB proxyProvideMovieDbApi(ApiModule instance, Converter.Factory factory, OkHttpClient httpClient) {
        return Preconditions.checkNotNull(instance.provideMovieDbApi(factory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
