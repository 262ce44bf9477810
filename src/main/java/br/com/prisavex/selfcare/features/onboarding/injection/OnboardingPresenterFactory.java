/*
 * Produces the onboarding component by asking an OnboardingModule to build one around a view.
 * OnboardingInjectorImpl calls the static method directly with the module's own view, while get()
 * takes the view from a provider.
 */
package br.com.prisavex.selfcare.features.onboarding.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.features.onboarding.OnboardingComponent;
import br.com.prisavex.selfcare.features.onboarding.OnboardingView;

public final class OnboardingPresenterFactory implements Factory<OnboardingComponent> {
  private OnboardingModule module;

  private Provider<OnboardingView> viewProvider;

  @Override public OnboardingComponent get() {
    return providePresenter(this.module, this.viewProvider.get());
  }

  public static OnboardingComponent providePresenter(OnboardingModule instance,
      OnboardingView view) {
    // A null component throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createFragmentInjector(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
