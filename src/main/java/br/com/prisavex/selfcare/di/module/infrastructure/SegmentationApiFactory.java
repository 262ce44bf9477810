/*
 * Supplies the IApiSegmentation client by passing only the shared converter factory to the
 * ApiModule's provideSegmentationApi. Unlike the other API factories, it does not receive an
 * OkHttpClient from any provider. The module alone decides what HTTP client backs it.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiSegmentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class SegmentationApiFactory implements Factory<IApiSegmentation> {
    private final ApiModule module;
    private final Provider<Converter.Factory> converterFactoryProvider;

    public SegmentationApiFactory(ApiModule module, Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;

    }

    @Override
    public IApiSegmentation get() {
        // Only one dependency is resolved per call, the converter factory.
        return proxyProvideSegmentationApi(module, converterFactoryProvider.get());
    }

    public static SegmentationApiFactory create(ApiModule module, Provider<Converter.Factory> converterFactoryProvider) {
        return new SegmentationApiFactory(module, converterFactoryProvider);
    }

    /**
     * Throws a NullPointerException with the fixed message if provideSegmentationApi returns null.
     */
    public static IApiSegmentation proxyProvideSegmentationApi(ApiModule instance, Converter.Factory factory) {
        return Preconditions.checkNotNull(instance.provideSegmentationApi(factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
