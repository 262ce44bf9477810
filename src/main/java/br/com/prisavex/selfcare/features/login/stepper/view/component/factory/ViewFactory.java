/*
 * Supplies an ErrorPresenter by calling ErrorPresenterModule.getPresenter and throws
 * NullPointerException if it returns null. get() goes through createViewPresenter(). ViewInjector
 * calls the static provideViewPresenter directly with its module.
 */
package br.com.prisavex.selfcare.features.login.stepper.view.component.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.login.stepper.view.component.ErrorPresenter;

public final class ViewFactory implements Factory {
  private ErrorPresenterModule module;

  @Override
  public Object get() {
    return createViewPresenter();
  }

  public ErrorPresenter createViewPresenter() {
    return provideViewPresenter(module);
  }

  public static ErrorPresenter provideViewPresenter(ErrorPresenterModule module) {
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
