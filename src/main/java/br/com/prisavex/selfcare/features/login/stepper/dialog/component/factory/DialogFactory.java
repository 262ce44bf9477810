/*
 * Produces a QuestionPresenter by passing a LoginInteractor to QuestionModule.providePresenter,
 * and turns a null result into a NullPointerException. get() and createDialog() fetch the
 * interactor from the provider on each call. DialogComponent instead calls the static
 * provideDialog directly with both values.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.QuestionPresenter;
import br.com.prisavex.selfcare.interactor.LoginInteractor;

public final class DialogFactory implements Factory {
  private QuestionModule module;

  private Provider<LoginInteractor> interactorProvider;

  @Override
  public Object get() {
    return createDialog();
  }

  public QuestionPresenter createDialog() {
    return provideDialog(module, interactorProvider.get());
  }

  public static QuestionPresenter provideDialog(QuestionModule module,
                                                LoginInteractor interactor) {
    return Preconditions.checkNotNull(
        module.providePresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
