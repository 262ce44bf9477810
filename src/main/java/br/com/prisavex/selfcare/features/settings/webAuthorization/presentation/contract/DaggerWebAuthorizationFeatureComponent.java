/*
 * Builds the objects a WebValidationFragment needs from an AuthorizationPresenterHolder and the
 * app-wide component. attachView sets the fragment's analytics first and then its presenter. The
 * presenter comes from the holder, which wraps a WebValidationPresenterImpl built from the
 * holder's view and three app services. Builder.build requires both inputs and throws
 * IllegalStateException if either one was left unset.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.contract;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebAuthorizationInjector;
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationFragment;
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationPresenter;
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationPresenterImpl;
import dagger.internal.Preconditions;

public final class DaggerWebAuthorizationFeatureComponent implements AuthorizationContract {
  private final AppComponent appComponent;

  private final AuthorizationPresenterHolder presenterModule;

  private DaggerWebAuthorizationFeatureComponent(AuthorizationPresenterHolder presenterModule,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.presenterModule = presenterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh WebValidationPresenterImpl on each call and caches nothing, so two attachView
   * calls yield two unrelated instances. Each app service is checked for null here, so a missing
   * one surfaces as a NullPointerException during attachView rather than later.
   */
  private WebValidationPresenterImpl createInteractor() {
    return new WebValidationPresenterImpl(WebAuthorizationServiceProvider.provideService(presenterModule),
        Preconditions.checkNotNull(
            appComponent.getAuthenticator(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private WebValidationPresenter createPresenter() {
    // The holder decides which presenter wraps the new interactor, and a null result from it is
    // rejected with a NullPointerException.
    return WebAuthorizationPresenterProvider.providePresenter(presenterModule, createInteractor());
  }

  @Override
  public void attachView(WebValidationFragment webValidationFragment) {
    injectWebValidationFragment(webValidationFragment);
  }

  /**
   * Analytics is assigned before the presenter is built. If building the presenter throws, the
   * fragment is left with the new analytics and its old presenter.
   */
  private WebValidationFragment injectWebValidationFragment(WebValidationFragment instance) {
    WebAuthorizationInjector.setAnalytics(instance, Preconditions.checkNotNull(
        appComponent.getAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    WebAuthorizationInjector.setPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private AuthorizationPresenterHolder presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(AuthorizationPresenterHolder presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AuthorizationContract build() {
      Preconditions.checkBuilderRequirement(presenterModule, AuthorizationPresenterHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebAuthorizationFeatureComponent(presenterModule, appComponent);
    }
  }
}
