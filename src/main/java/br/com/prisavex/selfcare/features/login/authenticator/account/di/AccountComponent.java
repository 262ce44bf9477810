/*
 * Fills an EmailFragment's presenter and analytics fields from a ViewModule and an AppComponent,
 * both of which the Builder requires before it builds. Each inject call asks the module for a
 * presenter through AccountPresenterProvider, then takes the tracker from the app component.
 * Nothing is cached between calls.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.account.AccountViewInjector;
import br.com.prisavex.selfcare.features.login.authenticator.account.EmailFragment;
import dagger.internal.Preconditions;

public final class AccountComponent implements Injector {
  private final ViewModule module;
  private final AppComponent appComponent;

  private AccountComponent(ViewModule module, AppComponent appComponent) {

    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(EmailFragment target) {
    injectPresenter(target);
  }

  private EmailFragment injectPresenter(EmailFragment target) {
    // The presenter is stored before analytics is checked, so a null tracker from the app
    // component throws after the fragment already holds its presenter.
    AccountViewInjector.setPresenter(target, AccountPresenterProvider.createPresenter(module));
    AccountViewInjector.setAnalytics(target, Preconditions
        .checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return target;
  }

  public static final class Builder {
    private ViewModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Injector build() {

      // Both setters are required: build throws IllegalStateException if either was never called,
      // and the setters themselves reject null.
      Preconditions.checkBuilderRequirement(module, ViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountComponent(module, appComponent);
    }
  }
}
