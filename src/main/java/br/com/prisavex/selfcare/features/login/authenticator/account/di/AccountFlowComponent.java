/*
 * Injects a PhoneFragment with a PhonePresenter and an event tracker, using a PresenterModule and
 * an AppComponent given to the Builder. The presenter is made by handing the app component's
 * AuthService to the module through AccountHandlerProvider, while the tracker comes straight from
 * the app component. Each inject call repeats this, so no instance is kept here.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.account.AccountFlowInjector;
import br.com.prisavex.selfcare.features.login.authenticator.account.PhoneFragment;
import br.com.prisavex.selfcare.features.login.authenticator.account.PhonePresenter;
import dagger.internal.Preconditions;

public final class AccountFlowComponent implements ComponentInjector {
  private final AppComponent appComponent;
  private final PresenterModule module;

  private AccountFlowComponent(PresenterModule module, AppComponent appComponent) {

    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fails with NullPointerException if the app component returns no authenticator, before the
   * module is asked for a presenter.
   */
  private PhonePresenter handlerFromModule() {
    return AccountHandlerProvider.createHandler(module, Preconditions
        .checkNotNull(appComponent.getAuthenticator(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PhoneFragment target) {
    injectHandler(target);
  }

  private PhoneFragment injectHandler(PhoneFragment target) {
    // The handler goes in first, so if the tracker then turns out null, the fragment is left with
    // a presenter but no analytics.
    AccountFlowInjector.setHandler(target, handlerFromModule());
    AccountFlowInjector.setAnalytics(target, Preconditions
        .checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return target;
  }

  public static final class Builder {
    private PresenterModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(PresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ComponentInjector build() {
      // Either unset requirement makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(module, PresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountFlowComponent(module, appComponent);
    }
  }
}
