/*
 * Supplies an IdposPresenter by calling StepperModule.provideInjector and throws
 * NullPointerException if it returns null. get() delegates to createDialogPresenter().
 * DialogInjector calls the static provideDialogPresenter directly with its own module.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.login.stepper.dialog.component.IdposPresenter;

public final class DialogPresenterFactory implements Factory {
  private StepperModule module;

  @Override
  public Object get() {
    return createDialogPresenter();
  }

  public IdposPresenter createDialogPresenter() {
    return provideDialogPresenter(module);
  }

  public static IdposPresenter provideDialogPresenter(StepperModule module) {
    return Preconditions.checkNotNull(
        module.provideInjector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
