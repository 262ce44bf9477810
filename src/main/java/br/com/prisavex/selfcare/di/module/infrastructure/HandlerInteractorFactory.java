/*
 * Supplies LoginInteractor, which ApplicationModule.providesHandlerInteractor satisfies with a new
 * impl.DeviceInteractor built from an Api, an ApiMicroServices client and a LoginMapper. get()
 * fetches all three from providers and passes them through the static helper, whose null check
 * turns a null module result into a NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.LoginMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HandlerInteractorFactory implements Factory<LoginInteractor> {
  private ApplicationModule module;
  private Provider<Api> apiProvider;
  private Provider<ApiMicroServices> servicesProvider;
  private Provider<LoginMapper> loginMapperProvider;

  public HandlerInteractorFactory(
      ApplicationModule module,
      Provider<Api> apiProvider,
      Provider<ApiMicroServices> servicesProvider,
      Provider<LoginMapper> loginMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.servicesProvider = servicesProvider;
    this.loginMapperProvider = loginMapperProvider;
  }

  @Override
  public LoginInteractor get() {
    // The providers are queried in argument order on every call, so two calls produce two separate
    // interactors.
    return providesHandlerInteractor(
        module, apiProvider.get(), servicesProvider.get(), loginMapperProvider.get());
  }

  public static LoginInteractor providesHandlerInteractor(
      ApplicationModule module, Api api, ApiMicroServices services, LoginMapper loginMapper) {
    // Returns the module's object unchanged once it is known to be non-null.
    return Preconditions.checkNotNull(
        module.providesHandlerInteractor(api, services, loginMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
