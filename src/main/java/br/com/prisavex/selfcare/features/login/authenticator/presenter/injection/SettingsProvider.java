/*
 * Produces an SmsVerificationPresenterContract by passing an AuthService to the PresenterModule's
 * providePresenter and refusing null. Both instance methods route to the static createPresenter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.presenter.injection;

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.login.authenticator.sms.SmsVerificationPresenterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsProvider implements Factory<SmsVerificationPresenterContract> {
  private PresenterModule module;
  private Provider<AuthService> credentialsProvider;

  @Override
  public SmsVerificationPresenterContract get() {
    return providePresenter();
  }

  public SmsVerificationPresenterContract providePresenter() {
    return createPresenter(module, credentialsProvider.get());
  }

  public static SmsVerificationPresenterContract createPresenter(PresenterModule instance,
      AuthService credentials) {
    return Preconditions
        .checkNotNull(instance.providePresenter(credentials),
            "Cannot return null from a non-@Nullable @Provides method");
  }

}
