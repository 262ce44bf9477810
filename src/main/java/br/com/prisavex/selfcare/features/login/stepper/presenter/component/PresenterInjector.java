/*
 * Injects a DecoderTokenFragment with a DecoderTokenPresenter. The presenter is built by
 * PresenterFactory.providePresenter from the NumberPresenterModule plus the AppComponent's login
 * interactor and remote config manager. Builder must receive both the module and the AppComponent
 * before build().
 */
package br.com.prisavex.selfcare.features.login.stepper.presenter.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.stepper.token.DecoderTokenFragment;
import br.com.prisavex.selfcare.features.login.stepper.token.DecoderTokenPresenter;

public final class PresenterInjector implements StepperComponentInjector {

  private final AppComponent appComponent;
  private final NumberPresenterModule module;

  private PresenterInjector(NumberPresenterModule numberPresenterModule,
                            AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = numberPresenterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DecoderTokenFragment fragment) {
    injectPresenter(fragment);
  }

  /**
   * Evaluated on every injection, so each fragment gets a presenter made at that time. The
   * interactor is fetched and null-checked before the remote config manager, and if either is null
   * a NullPointerException is thrown.
   */
  private DecoderTokenPresenter providePresenter() {
    return PresenterFactory.providePresenter(
        module,
        Preconditions.checkNotNull(
            appComponent.getLoginInteractorAuth(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getFirebase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private DecoderTokenFragment injectPresenter(DecoderTokenFragment decoderTokenFragment) {
    // Written fully qualified because, in this package, the simple name StepperComponentInjector
    // resolves to the interface this class implements, not the token package's field-setting
    // helper.
    br.com.prisavex.selfcare.features.login.stepper.token.StepperComponentInjector.injectPresenter(decoderTokenFragment, providePresenter());
    return decoderTokenFragment;
  }

  public static final class Builder {
    private NumberPresenterModule numberPresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(NumberPresenterModule numberPresenterModule) {
      this.numberPresenterModule = Preconditions.checkNotNull(numberPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when a setter was skipped. The setters already reject null with
     * NullPointerException.
     */
    public StepperComponentInjector build() {
      Preconditions.checkBuilderRequirement(numberPresenterModule, NumberPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PresenterInjector(numberPresenterModule, appComponent);
    }

  }
}
