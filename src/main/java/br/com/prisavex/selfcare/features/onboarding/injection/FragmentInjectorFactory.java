/*
 * Builds the onboarding presenter by passing session settings, an account interactor and
 * preferences to the module's createPresenter, and it rejects a null result. FragmentInjectorImpl
 * calls the static method directly with values read from the app component. get() reaches the same
 * method through one provider per dependency.
 */
package br.com.prisavex.selfcare.features.onboarding.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.onboarding.OnboardingPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class FragmentInjectorFactory implements Factory<OnboardingPresenter> {
  private OnboardingPresenterFactory2 module;

  private Provider<SessionSettings> sessionSettingsProvider;

  private Provider<AccountInteractor> accountInteractorProvider;

  private Provider<AppPreferences> repositoryProvider;

  /**
   * Each call pulls fresh values from all three providers and caches nothing.
   */
  @Override public OnboardingPresenter get() {
    return provideFragmentInjector(this.module, this.sessionSettingsProvider.get(),
        this.accountInteractorProvider.get(), this.repositoryProvider.get());
  }

  public static OnboardingPresenter provideFragmentInjector(OnboardingPresenterFactory2 module,
      SessionSettings sessionSettings, AccountInteractor accountInteractor,
      AppPreferences repository) {
    // A null from createPresenter throws NullPointerException with this message, so null never
    // reaches the fragment.
    return Preconditions.checkNotNull(module.createPresenter(sessionSettings, accountInteractor, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
