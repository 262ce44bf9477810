/*
 * Injects a SignaturesFragment with a SignaturesPresenter and an event tracker, drawing on an
 * AuthenticatorPresenterFactory and an AppComponent that the Builder must receive. Instead of an
 * AuthService, it feeds the app component's session interactor, a SessionSettings, to the factory
 * through ProfileProvider. The interface entry point is setPresenter, which fills both fields on
 * each call without caching anything.
 */
package br.com.prisavex.selfcare.features.login.authenticator.presenter.view;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.profile.ProfileInjector;
import br.com.prisavex.selfcare.features.login.authenticator.profile.SignaturesFragment;
import br.com.prisavex.selfcare.features.login.authenticator.profile.SignaturesPresenter;
import dagger.internal.Preconditions;

public final class ProfileComponent implements AuthenticatorView {
  private final AppComponent appComponent;
  private final AuthenticatorPresenterFactory module;

  private ProfileComponent(AuthenticatorPresenterFactory module, AppComponent appComponent) {

    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null session interactor throws NullPointerException before the factory is called, and a null
   * presenter from the factory throws the same way.
   */
  private SignaturesPresenter serviceFromModule() {
    return ProfileProvider.createService(module, Preconditions
        .checkNotNull(appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void setPresenter(SignaturesFragment target) {
    injectService(target);
  }

  private SignaturesFragment injectService(SignaturesFragment target) {
    // The presenter is set before the tracker check, so a null tracker leaves the fragment with a
    // presenter but no analytics.
    ProfileInjector.setService(target, serviceFromModule());
    ProfileInjector.setAnalytics(target, Preconditions
        .checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return target;
  }

  public static final class Builder {
    private AuthenticatorPresenterFactory module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(AuthenticatorPresenterFactory module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AuthenticatorView build() {
      // build throws IllegalStateException naming whichever class was never set.
      Preconditions.checkBuilderRequirement(module, AuthenticatorPresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileComponent(module, appComponent);
    }
  }
}
