/*
 * Creates a SignaturesPresenter by passing a SessionSettings interactor to the
 * AuthenticatorPresenterFactory and refusing a null result. get and provideService both lead to
 * the static createService.
 */
package br.com.prisavex.selfcare.features.login.authenticator.presenter.view;

import br.com.prisavex.selfcare.features.login.authenticator.profile.SignaturesPresenter;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileProvider implements Factory<SignaturesPresenter> {
  private AuthenticatorPresenterFactory module;
  private Provider<SessionSettings> interactorProvider;

  @Override
  public SignaturesPresenter get() {
    return provideService();
  }

  public SignaturesPresenter provideService() {
    return createService(module, interactorProvider.get());
  }

  /**
   * ProfileComponent calls this with the app component's session interactor. If createPresenter
   * returns null, NullPointerException is thrown.
   */
  public static SignaturesPresenter createService(AuthenticatorPresenterFactory instance,
      SessionSettings interactor) {
    return Preconditions
        .checkNotNull(instance.createPresenter(interactor),
            "Cannot return null from a non-@Nullable @Provides method");
  }

}
