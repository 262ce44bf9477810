/*
 * Fills an OnboardingDialogFragment's presenter and analytics fields with dependencies read from
 * the app component. A Builder must receive both the presenter module and the app component before
 * build() succeeds. The object comes back as OnboardingActions, and its sendContact performs the
 * injection. Each injection asks the module for a presenter again, so nothing is shared between
 * fragments here.
 */
package br.com.prisavex.selfcare.features.onboarding.injection;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.features.onboarding.OnboardingFieldInjector;
import br.com.prisavex.selfcare.features.onboarding.OnboardingPresenter;

public final class FragmentInjectorImpl implements OnboardingActions {
  private final AppComponent appComponent;
  private final OnboardingPresenterFactory2 module;

  private FragmentInjectorImpl(OnboardingPresenterFactory2 module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the session, upgrade and cache-repository values from the app component in that order.
   * The first null one throws NullPointerException before the module is ever called.
   */
  private OnboardingPresenter createInjector() {
    return FragmentInjectorFactory.provideFragmentInjector(module, Preconditions.checkNotNull(appComponent.getSessionInteractor(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getCacheRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override public void sendContact(OnboardingDialogFragment target) {
    injectFragment(target);
  }

  private OnboardingDialogFragment injectFragment(OnboardingDialogFragment targetFragment) {
    // The presenter is set first, so a null analytics value fails after the fragment already holds
    // its presenter. A failure inside createInjector leaves the fragment untouched.
    OnboardingFieldInjector.setPresenter(targetFragment, createInjector());
    OnboardingFieldInjector.setAnalytics(targetFragment,
        Preconditions.checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return targetFragment;
  }

  public static final class Builder {
    private OnboardingPresenterFactory2 module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(OnboardingPresenterFactory2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, build() throws IllegalStateException naming the missing type.
     * The setters themselves reject null at once.
     */
    public OnboardingActions build() {
      Preconditions.checkBuilderRequirement(module, OnboardingPresenterFactory2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentInjectorImpl(module, appComponent);
    }
  }
}
