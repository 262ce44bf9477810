/*
 * Supplies the WebValidationView held by an AuthorizationPresenterHolder. It reads the holder from
 * its own field through get, or takes one passed to the static method, which is the path the
 * feature component uses to build the interactor.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.contract;

import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebAuthorizationServiceProvider implements Factory<WebValidationView> {
  private AuthorizationPresenterHolder presenterModule;

  @Override
  public WebValidationView get() {
    return provideService();
  }

  public WebValidationView provideService() {
    return provideService(presenterModule);
  }

  public static WebValidationView provideService(AuthorizationPresenterHolder instance) {
    // A null view from the holder is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
