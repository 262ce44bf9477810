/*
 * Builds a PhonePresenter by passing an AuthService to a PresenterModule and rejecting a null
 * result. get and provideHandler route through the same static method.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account.di;

import br.com.prisavex.selfcare.features.login.authenticator.account.PhonePresenter;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountHandlerProvider implements Factory<PhonePresenter> {
  private PresenterModule module;
  private Provider<AuthService> credentialsProvider;

  @Override
  public PhonePresenter get() {
    return provideHandler();
  }

  public PhonePresenter provideHandler() {
    return createHandler(module, credentialsProvider.get());
  }

  public static PhonePresenter createHandler(PresenterModule instance, AuthService credentials) {
    return Preconditions
        .checkNotNull(instance.createPresenter(credentials),
            "Cannot return null from a non-@Nullable @Provides method");
  }

}
