/*
 * Supplies the Retrofit Converter.Factory by passing a Gson instance to the ApiModule's
 * provideGsonConverter. The resulting converter factory feeds the converterFactoryProvider of
 * every API factory in this package. These are Api, ApiMicroServices, hub, MovieDb, Mundipagg,
 * segmentation and splash animation, so all of them share this Gson-based serialization.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ConverterFactoryFactory implements Factory<Converter.Factory> {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;

    public ConverterFactoryFactory(ApiModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Converter.Factory get() {
        // The Gson instance is fetched on each call and is not held by this factory.
        return proxyProvideConverterFactory(module, gsonProvider.get());
    }

    public static ConverterFactoryFactory create(ApiModule module, Provider<Gson> gsonProvider) {
        return new ConverterFactoryFactory(module, gsonProvider);
    }

    public static Converter.Factory proxyProvideConverterFactory(ApiModule instance, Gson gson) {
        return Preconditions.checkNotNull(instance.provideGsonConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
