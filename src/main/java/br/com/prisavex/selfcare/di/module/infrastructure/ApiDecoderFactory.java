/*
 * Supplies the IApiDecoder. get() takes the Application, a Retrofit Converter.Factory and an
 * OkHttp HttpLoggingInterceptor from their providers and passes them to
 * ApiModule.provideDecoderApi. This factory is built through its constructor or through create. It
 * keeps the module and the providers in final fields, so its wiring cannot change once it is
 * built.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;

import br.com.prisavex.selfcare.api.IApiDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ApiDecoderFactory implements Factory<IApiDecoder> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Supplies the HttpLoggingInterceptor that becomes the third argument of provideDecoderApi.
   */
  private final Provider<okhttp3.logging.HttpLoggingInterceptor> clientProvider;

  public ApiDecoderFactory(
      ApiModule module,
      Provider<Application> applicationProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<okhttp3.logging.HttpLoggingInterceptor> clientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public IApiDecoder get() {  
    return provideApiDecoder(module, applicationProvider.get(), converterFactoryProvider.get(), clientProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order. It only stores the
   * providers and calls none of them, so nothing is built until get() runs.
   */
  public static ApiDecoderFactory create(
      ApiModule module,
      Provider<Application> applicationProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<okhttp3.logging.HttpLoggingInterceptor> clientProvider) {  
    return new ApiDecoderFactory(module, applicationProvider, converterFactoryProvider, clientProvider);
  }

  public static IApiDecoder provideApiDecoder(ApiModule module, Application application, Converter.Factory converterFactory, okhttp3.logging.HttpLoggingInterceptor client) {  
    return Preconditions.checkNotNull(module.provideDecoderApi(application, converterFactory, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
