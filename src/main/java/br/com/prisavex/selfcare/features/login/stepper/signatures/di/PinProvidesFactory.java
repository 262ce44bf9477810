/*
 * Asks a StepperModule for a SignaturesPresenter and rejects null. PinComponent calls the static
 * createPresenter directly; get reaches it through getPresenter.
 */
package br.com.prisavex.selfcare.features.login.stepper.signatures.di;

import br.com.prisavex.selfcare.features.login.stepper.signatures.SignaturesPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinProvidesFactory implements Factory<SignaturesPresenter> {
  private StepperModule stepperModule;

  @Override
  public SignaturesPresenter get() {
    return getPresenter();
  }

  public SignaturesPresenter getPresenter() {
    return createPresenter(stepperModule);
  }

  public static SignaturesPresenter createPresenter(StepperModule stepperModuleParam) {
    // A null from the module throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(stepperModuleParam.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
