/*
 * Supplies RemoteInteractor: get() collects an Otto event Bus, an IApiDecoder, an Api and a
 * DeviceDiscovery from four providers and passes them, with the module, to the static helper.
 * ApplicationModule turns them into a new RemoteInteractorImpl, and the helper converts a null
 * result into a NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiDecoder;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.util.decoder.discovery.DeviceDiscovery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DecoderInteractorFactory implements Factory<RemoteInteractor> {
  private ApplicationModule module;
  /**
   * Provides the Otto event Bus that reaches the module under the parameter name imageLoader.
   */
  private Provider<com.squareup.otto.Bus> imageLoaderProvider;
  private Provider<IApiDecoder> decoderProvider;
  private Provider<Api> apiProvider;
  private Provider<DeviceDiscovery> deviceDiscoveryProvider;

  public DecoderInteractorFactory(
      ApplicationModule module,
      Provider<com.squareup.otto.Bus> imageLoaderProvider,
      Provider<IApiDecoder> decoderProvider,
      Provider<Api> apiProvider,
      Provider<DeviceDiscovery> deviceDiscoveryProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.decoderProvider = decoderProvider;
    this.apiProvider = apiProvider;
    this.deviceDiscoveryProvider = deviceDiscoveryProvider;
  }

  @Override
  public RemoteInteractor get() {
    // Java evaluates the arguments in written order, so the bus provider is asked first and
    // deviceDiscoveryProvider last. If one provider throws, the later ones are never asked.
    return providesDecoderInteractor(
        module,
        imageLoaderProvider.get(),
        decoderProvider.get(),
        apiProvider.get(),
        deviceDiscoveryProvider.get());
  }

  public static RemoteInteractor providesDecoderInteractor(
      ApplicationModule module,
      com.squareup.otto.Bus imageLoader,
      IApiDecoder decoder,
      Api api,
      DeviceDiscovery deviceDiscovery) {
    // Hands back the new RemoteInteractorImpl as is; only a null return trips the check.
    return Preconditions.checkNotNull(
        module.providesDecoderInteractor(imageLoader, decoder, api, deviceDiscovery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
