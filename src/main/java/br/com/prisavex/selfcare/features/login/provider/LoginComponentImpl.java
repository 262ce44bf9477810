/*
 * Injects a LoginSheetActivity with an analytics tracker and a LoginView built for that call. The
 * Builder requires a LoginModule and an AppComponent. inject fetches the analytics tracker, then
 * builds the LoginView by pulling six null-checked dependencies from the AppComponent and passing
 * them with the module to LoginPresenterProvider. Both values reach the activity through
 * LoginSheetActivityInjector, analytics first.
 */
package br.com.prisavex.selfcare.features.login.provider;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.LoginSheetActivity;
import br.com.prisavex.selfcare.features.login.LoginSheetActivityInjector;
import br.com.prisavex.selfcare.features.login.LoginView;

public final class LoginComponentImpl implements LoginSheetComponent {
  private final LoginModule loginModule;

  private final AppComponent appComponent;

  private LoginComponentImpl(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.loginModule = loginModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginView createFirstAccess() {
    // The six AppComponent values go in the order LoginPresenterProvider.get expects: login
    // interactor, session interactor, authenticator, cache repository as AppPreferences,
    // getRemoteConfig as RemoteConfigRepository and getFirebase as RemoteConfigManager. Java
    // evaluates the arguments left to right, so a null from any of them throws
    // NullPointerException before the module is asked to create anything.
    return LoginPresenterProvider.get(loginModule, Preconditions.checkNotNull(appComponent.getLoginInteractorAuth(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAuthenticator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoginSheetActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginSheetActivity injectLoginActivity(LoginSheetActivity instance) {
    // Analytics is fetched and set before the presenter is built, so a null analytics tracker
    // fails before any presenter is created.
    LoginSheetActivityInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    LoginSheetActivityInjector.setPresenter(instance, createFirstAccess());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModuleParam) {
      this.loginModule = Preconditions.checkNotNull(loginModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public LoginSheetComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(loginModule, appComponent);
    }
  }
}
