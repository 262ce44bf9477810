/*
 * Fills an ErrorFragment's presenter and analytics fields. The presenter comes only from the
 * ErrorModule, via AuthenticatorModuleFactory, while analytics comes from AppComponent. The
 * builder requires both the module and AppComponent; setters reject null immediately, and build
 * fails if either is missing. Unlike the opt-in injectors, the presenter is set before analytics.
 */
package br.com.prisavex.selfcare.features.login.authenticator.injection.provider;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.injection.AuthenticatorInjector;
import br.com.prisavex.selfcare.features.login.authenticator.injection.ErrorFragment;

public final class AuthenticatorComponent implements ErrorComponent {
  private final ErrorModule authenticatorModule;

  private final AppComponent diComponent;

  private AuthenticatorComponent(ErrorModule authenticatorModuleParam, AppComponent diComponentParam) {
    authenticatorModule = authenticatorModuleParam;
    diComponent = diComponentParam;
  }

  public static AuthenticatorComponentBuilder builder() {
    return new AuthenticatorComponentBuilder();
  }

  @Override
  public void inject(ErrorFragment authenticatorFragment) {
    injectFields(authenticatorFragment);
  }

  /**
   * Presenter first: a null from the module throws before any field is written, while a null
   * analytics throws after the presenter is already set. Each call asks the module for a presenter
   * again.
   */
  private ErrorFragment injectFields(ErrorFragment instance) {
    AuthenticatorInjector.setPresenter(instance, AuthenticatorModuleFactory.provideAuthenticator(authenticatorModule));
    AuthenticatorInjector.setAnalytics(instance, Preconditions.checkNotNull(diComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class AuthenticatorComponentBuilder {
    private ErrorModule authenticatorModule;

    private AppComponent diComponent;

    private AuthenticatorComponentBuilder() {
    }

    public AuthenticatorComponentBuilder authenticatorModule(ErrorModule authenticatorModule) {
      this.authenticatorModule = Preconditions.checkNotNull(authenticatorModule);
      return this;
    }

    public AuthenticatorComponentBuilder diComponent(AppComponent diComponent) {
      this.diComponent = Preconditions.checkNotNull(diComponent);
      return this;
    }

    /**
     * IllegalStateException here names whichever of ErrorModule or AppComponent was never given to
     * the builder.
     */
    public ErrorComponent build() {
      Preconditions.checkBuilderRequirement(authenticatorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(diComponent, AppComponent.class);
      return new AuthenticatorComponent(authenticatorModule, diComponent);
    }
  }
}
