/*
 * Fills the dependencies of a LoginStepperActivity. inject() first sets the activity's analytics
 * object from the AppComponent, then sets a SignalView presenter built by
 * ActivityFactory.provideStepper from the module and the component's session interactor. Instances
 * come only from Builder, which needs both the module and the AppComponent set before build().
 */
package br.com.prisavex.selfcare.features.login.stepper.activity.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity;
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivityInjector;
import br.com.prisavex.selfcare.features.login.stepper.SignalView;

public final class ActivityInjector implements LoginStepperInjector {
  private final AppComponent appComponent;
  private final LoginStepperModule module;

  private ActivityInjector(LoginStepperModule loginStepperModule,
                           AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = loginStepperModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginStepperActivity activity) {
    injectActivity(activity);
  }

  /**
   * Runs on each injection, so every activity gets a presenter that the module makes at that
   * moment and nothing is cached. A null session interactor throws NullPointerException here,
   * before the module is asked.
   */
  private SignalView provideActivityStepper() {
    return ActivityFactory.provideStepper(
        module,
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Analytics is assigned before the presenter, so if building the presenter throws, the activity
   * already holds its analytics object.
   */
  private LoginStepperActivity injectActivity(LoginStepperActivity instance) {
    LoginStepperActivityInjector.injectAnalytics(
        instance,
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    LoginStepperActivityInjector.injectPresenter(instance, provideActivityStepper());
    return instance;
  }

  public static final class Builder {
    private LoginStepperModule loginStepperModule;
    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(LoginStepperModule loginStepperModule) {
      this.loginStepperModule = Preconditions.checkNotNull(loginStepperModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. The setters already reject null
     * with NullPointerException, so a null never reaches the constructor.
     */
    public LoginStepperInjector build() {
      Preconditions.checkBuilderRequirement(loginStepperModule, LoginStepperModule.class);
      Preconditions.checkBuilderRequirement(appComponent, br.com.prisavex.selfcare.di.app.component.AppComponent.class);
      return new ActivityInjector(loginStepperModule, appComponent);
    }
  }
}
