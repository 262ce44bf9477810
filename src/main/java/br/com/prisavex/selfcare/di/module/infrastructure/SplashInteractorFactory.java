/*
 * Supplies a SplashInteractor from an IApiSplashAnimation client and an ApiMicroServices, passed
 * to ApplicationModule.providesSplashInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiSplashAnimation;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.SplashInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashInteractorFactory implements Factory<SplashInteractor> {
  private  ApplicationModule module;

  private  Provider<IApiSplashAnimation> animationApiProvider;

  private  Provider<ApiMicroServices> microServicesProvider;

  @Override
  public SplashInteractor get() {  
    // The animation API provider is asked before the microservices provider, matching the
    // parameter order of provideSplashInteractor.
    return provideSplashInteractor(module, animationApiProvider.get(), microServicesProvider.get());
  }

  public static SplashInteractor provideSplashInteractor(ApplicationModule module, IApiSplashAnimation animationApi, ApiMicroServices microServices) {  
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesSplashInteractor(animationApi, microServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
