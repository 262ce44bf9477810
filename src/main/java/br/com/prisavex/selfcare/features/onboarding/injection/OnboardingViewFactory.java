/*
 * Supplies the onboarding view stored in an OnboardingModule and fails fast when it is absent.
 */
package br.com.prisavex.selfcare.features.onboarding.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.onboarding.OnboardingView;

public final class OnboardingViewFactory implements Factory<OnboardingView> {
  private OnboardingModule module;

  @Override public OnboardingView get() {
    return provideView(this.module);
  }

  public static OnboardingView provideView(OnboardingModule instance) {
    // A module constructed with a null view makes this throw NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
