/*
 * Injects a LoginFirstAccessActivity by asking FirstAccessProvider for a presenter from the
 * LoginFirstAccessModule and storing it through LoginFirstAccessActivityInjector. The Builder
 * needs both a LoginFirstAccessModule and an AppComponent. Each setter rejects null, and build
 * fails if either was never set.
 */
package br.com.prisavex.selfcare.features.login.firstAccess.di;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.firstAccess.LoginFirstAccessActivity;
import br.com.prisavex.selfcare.features.login.firstAccess.LoginFirstAccessActivityInjector;
import br.com.prisavex.selfcare.features.login.provider.FirstAccessProvider;
import br.com.prisavex.selfcare.features.login.provider.LoginFirstAccessModule;

public final class DaggerFirstAccessComponent implements FirstAccessInjector {
  /**
   * This module is the only state kept after build, and every inject reads its presenter from it.
   */
  private final LoginFirstAccessModule loginComponent;

  // The app component is required by the builder but not kept by this component.
  private DaggerFirstAccessComponent(LoginFirstAccessModule loginComponent,
      AppComponent appComponent) {

    this.loginComponent = loginComponent;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginFirstAccessActivity target) {
    injectActivity(target);
  }

  private LoginFirstAccessActivity injectActivity(LoginFirstAccessActivity instance) {
    // A presenter is requested from FirstAccessProvider on each inject, so injecting two
    // activities makes two calls against the same module.
    LoginFirstAccessActivityInjector.injectPresenter(instance, FirstAccessProvider.get(this.loginComponent));
    return instance;
  }

  public static final class Builder {
    private LoginFirstAccessModule loginFirstAccessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginFirstAccessModule(LoginFirstAccessModule loginFirstAccessModule) {
      this.loginFirstAccessModule = Preconditions.checkNotNull(loginFirstAccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException when a setter was skipped, so the AppComponent is
     * mandatory even though only the module is used afterward.
     */
    public FirstAccessInjector build() {
      Preconditions.checkBuilderRequirement(loginFirstAccessModule, LoginFirstAccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFirstAccessComponent(loginFirstAccessModule, appComponent);
    }
  }
}
