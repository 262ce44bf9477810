/*
 * Gives an OnboardingActivity its onboarding component, built around the view held by an
 * OnboardingModule. OnboardingViewFactory reads the module's view and passes it to
 * OnboardingPresenterFactory. That factory asks the same module to build the component, and the
 * result is stored on the activity. The Builder requires both a module and an app component before
 * build() returns.
 */
package br.com.prisavex.selfcare.features.onboarding.injection;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.onboarding.OnboardingActivity;
import br.com.prisavex.selfcare.features.onboarding.OnboardingActivityInjector;
import br.com.prisavex.selfcare.features.onboarding.OnboardingComponent;

public final class OnboardingInjectorImpl implements OnboardingInjector {
  private final OnboardingModule module;

  // The app component is only required by the builder; nothing here depends on it.
  private OnboardingInjectorImpl(OnboardingModule module, AppComponent appComponent) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null view or a null component from the module throws NullPointerException. The module is
   * asked for a component again on every inject call.
   */
  private OnboardingComponent providePresenter() {
    return OnboardingPresenterFactory.providePresenter(module,
        OnboardingViewFactory.provideView(module));
  }

  @Override public void inject(OnboardingActivity target) {
    injectActivity(target);
  }

  private OnboardingActivity injectActivity(OnboardingActivity activity) {
    OnboardingActivityInjector.setComponent(activity, providePresenter());
    return activity;
  }

  public static final class Builder {
    private OnboardingModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(OnboardingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the two required values was never set.
     */
    public OnboardingInjector build() {
      Preconditions.checkBuilderRequirement(module, OnboardingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OnboardingInjectorImpl(module, appComponent);
    }
  }
}
