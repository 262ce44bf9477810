/*
 * Builds an IdPosPresenter by passing an AuthService to the AuthenticatorPresenter module's
 * createStepper and rejecting null. get and provideRouter both reach the static createRouter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.session.di;

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.login.authenticator.session.IdPosPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionProvider implements Factory<IdPosPresenter> {
  private AuthenticatorPresenter module;
  private Provider<AuthService> credentialsProvider;

  @Override
  public IdPosPresenter get() {
    return provideRouter();
  }

  public IdPosPresenter provideRouter() {
    return createRouter(module, credentialsProvider.get());
  }

  public static IdPosPresenter createRouter(AuthenticatorPresenter instance,
      AuthService credentials) {
    return Preconditions
        .checkNotNull(instance.createStepper(credentials),
            "Cannot return null from a non-@Nullable @Provides method");
  }

}
