/*
 * Wires an IdPosQuestionFragment with an IdPosPresenter and an event tracker, from an
 * AuthenticatorPresenter module and an AppComponent the Builder must hold. Its entry point,
 * onPresenterReady, builds the presenter through SessionProvider from the app component's
 * AuthService and the module's createStepper, then sets the tracker. A fresh request goes to the
 * module on every call.
 */
package br.com.prisavex.selfcare.features.login.authenticator.session.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.session.IdPosPresenter;
import br.com.prisavex.selfcare.features.login.authenticator.session.IdPosQuestionFragment;
import br.com.prisavex.selfcare.features.login.authenticator.session.SessionInjector;
import dagger.internal.Preconditions;

public final class SessionComponent implements PresenterListener {
  private final AppComponent appComponent;
  private final AuthenticatorPresenter module;

  private SessionComponent(AuthenticatorPresenter module, AppComponent appComponent) {

    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException if the app component yields no authenticator, or if createStepper
   * returns null.
   */
  private IdPosPresenter routerFromModule() {
    return SessionProvider.createRouter(module, Preconditions
        .checkNotNull(appComponent.getAuthenticator(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void onPresenterReady(IdPosQuestionFragment target) {
    injectRouter(target);
  }

  private IdPosQuestionFragment injectRouter(IdPosQuestionFragment target) {
    // The presenter is assigned first, so a null tracker throws only after the fragment already
    // holds its presenter.
    SessionInjector.setRouter(target, routerFromModule());
    SessionInjector.setAnalytics(target, Preconditions
        .checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return target;
  }

  public static final class Builder {
    private AuthenticatorPresenter module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(AuthenticatorPresenter module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PresenterListener build() {

      // A missing module or app component makes build throw IllegalStateException, and the setters
      // already reject null.
      Preconditions.checkBuilderRequirement(module, AuthenticatorPresenter.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SessionComponent(module, appComponent);
    }
  }
}
