/*
 * Supplies an SmsTokenFragment with an event tracker and an SmsVerificationPresenterContract, once
 * its Builder has been given a PresenterModule and an AppComponent. The presenter comes from
 * SettingsProvider, which passes the app component's AuthService to the module. This runs anew on
 * each inject call.
 */
package br.com.prisavex.selfcare.features.login.authenticator.presenter.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.sms.SettingsInjector;
import br.com.prisavex.selfcare.features.login.authenticator.sms.SmsTokenFragment;
import br.com.prisavex.selfcare.features.login.authenticator.sms.SmsVerificationPresenterContract;
import dagger.internal.Preconditions;

public final class SettingsComponent implements PresenterComponent {
  private final AppComponent appComponent;
  private final PresenterModule module;

  private SettingsComponent(PresenterModule module, AppComponent appComponent) {

    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException when the app component has no authenticator, and again if the
   * module returns a null presenter.
   */
  private SmsVerificationPresenterContract presenterFromModule() {
    return SettingsProvider.createPresenter(module, Preconditions
        .checkNotNull(appComponent.getAuthenticator(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SmsTokenFragment target) {
    injectPresenter(target);
  }

  private SmsTokenFragment injectPresenter(SmsTokenFragment target) {
    // Unlike the account and session components, this one sets analytics first. A null tracker
    // therefore throws before any presenter is built and leaves the fragment untouched, while a
    // failing presenter leaves analytics already set.
    SettingsInjector.setAnalytics(target, Preconditions
        .checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsInjector.setPresenter(target, presenterFromModule());
    return target;
  }

  public static final class Builder {
    private PresenterModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(PresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PresenterComponent build() {
      // build throws IllegalStateException for whichever requirement was never set.
      Preconditions.checkBuilderRequirement(module, PresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingsComponent(module, appComponent);
    }
  }
}
