/*
 * Supplies an OcrInteractor from an ApiMicroServices and the SessionSettings through
 * ApplicationModule.providesOcrInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.OcrInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OcrInteractorFactory implements Factory<OcrInteractor> {
  private  ApplicationModule module;

  private  Provider<ApiMicroServices> microServicesProvider;

  private  Provider<SessionSettings> interactorProvider;

  @Override
  public OcrInteractor get() {  
    // Both providers are asked on every get() call, so whether the returned instances are shared
    // depends on how those providers are scoped.
    return provideOcrInteractor(module, microServicesProvider.get(), interactorProvider.get());
  }

  public static OcrInteractor provideOcrInteractor(ApplicationModule module, ApiMicroServices microServices, SessionSettings interactor) {  
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesOcrInteractor(microServices, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
