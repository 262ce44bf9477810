/*
 * Provides ErrorPresenter instances from an ErrorModule. get goes through createAuthenticator to
 * the static provideAuthenticator, which AuthenticatorComponent calls directly with its own
 * module.
 */
package br.com.prisavex.selfcare.features.login.authenticator.injection.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.login.authenticator.injection.ErrorPresenter;

public final class AuthenticatorModuleFactory implements Factory<ErrorPresenter> {
  private ErrorModule authenticatorModule;

  @Override
  public ErrorPresenter get() {
    return createAuthenticator();
  }

  public ErrorPresenter createAuthenticator() {
    return provideAuthenticator(authenticatorModule);
  }

  /**
   * Asks the module for its presenter on each call; a null result throws NullPointerException with
   * the message.
   */
  public static ErrorPresenter provideAuthenticator(ErrorModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
