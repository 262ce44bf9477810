/*
 * Supplies an OptionalRepository by resolving an Api, an ApiMicroServices and the SessionSettings
 * and passing them to ApplicationModule.providesOptionalRepository.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.optional.OptionalRepository;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OptionalRepositoryFactory implements Factory<OptionalRepository> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<ApiMicroServices> microServicesProvider;

  private  Provider<SessionSettings> interactorProvider;

  @Override
  public OptionalRepository get() {  
    // get() resolves all three providers again on each call and keeps no repository of its own, so
    // any reuse has to come from the providers themselves.
    return provideOptionalRepository(module, apiProvider.get(), microServicesProvider.get(), interactorProvider.get());
  }

  public static OptionalRepository provideOptionalRepository(ApplicationModule module, Api api, ApiMicroServices microServices, SessionSettings interactor) {  
    // A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesOptionalRepository(api, microServices, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
