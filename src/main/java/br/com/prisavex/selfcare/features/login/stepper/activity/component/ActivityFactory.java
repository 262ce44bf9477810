/*
 * Supplies the SignalView presenter for the login stepper activity by asking LoginStepperModule to
 * create it from a SessionSettings value. A null result is rejected with a NullPointerException.
 * get() and createStepper() take the settings from the provider, while the static provideStepper
 * can be called directly with both arguments, as ActivityInjector does.
 */
package br.com.prisavex.selfcare.features.login.stepper.activity.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.login.stepper.SignalView;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class ActivityFactory implements Factory {
  private LoginStepperModule module;
  private Provider<SessionSettings> settingsProvider;

  @Override
  public Object get() {
    return createStepper();
  }

  public SignalView createStepper() {
    return provideStepper(module, settingsProvider.get());
  }

  public static SignalView provideStepper(LoginStepperModule module,
                                          SessionSettings settings) {
    return Preconditions.checkNotNull(
        module.createPresenter(settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
