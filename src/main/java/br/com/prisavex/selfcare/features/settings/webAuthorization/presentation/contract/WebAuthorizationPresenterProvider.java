/*
 * Supplies a WebValidationPresenter by handing a WebValidationPresenterImpl to an
 * AuthorizationPresenterHolder. The instance path, get and the no-argument providePresenter, reads
 * the holder and the interactor from its two fields. The static path takes both as arguments and
 * is the one the feature component calls.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.contract;

import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationPresenter;
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebAuthorizationPresenterProvider implements Factory<WebValidationPresenter> {
  private AuthorizationPresenterHolder presenterModule;

  private javax.inject.Provider<WebValidationPresenterImpl> interactorProvider;

  @Override
  public WebValidationPresenter get() {
    return providePresenter();
  }

  public WebValidationPresenter providePresenter() {
    return providePresenter(presenterModule, interactorProvider.get());
  }

  public static WebValidationPresenter providePresenter(
      AuthorizationPresenterHolder instance,
      WebValidationPresenterImpl interactor) {
    // A null presenter from the holder becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.asPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
