/*
 * Supplies AuthService by feeding an ApiMicroServices client and a ResponseMapper, each taken from
 * its own provider, into ApplicationModule.providesAuthenticator, which returns a new
 * AuthServiceImpl. A null from the module stops here with a NullPointerException instead of
 * reaching the injection site.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.login.authenticator.core.ResponseMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticatorFactory implements Factory<AuthService> {
  private ApplicationModule module;
  private Provider<ApiMicroServices> servicesProvider;
  private Provider<ResponseMapper> responseMapperProvider;

  public AuthenticatorFactory(
      ApplicationModule module,
      Provider<ApiMicroServices> servicesProvider,
      Provider<ResponseMapper> responseMapperProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public AuthService get() {
    // The providers are asked left to right, services before responseMapper, once per call;
    // nothing is cached, so each call yields a separate AuthServiceImpl.
    return providesAuthenticator(module, servicesProvider.get(), responseMapperProvider.get());
  }

  /**
   * Because it is static, it can build an AuthService from dependencies already at hand without a
   * factory instance.
   */
  public static AuthService providesAuthenticator(
      ApplicationModule module, ApiMicroServices services, ResponseMapper responseMapper) {
    return Preconditions.checkNotNull(
        module.providesAuthenticator(services, responseMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
