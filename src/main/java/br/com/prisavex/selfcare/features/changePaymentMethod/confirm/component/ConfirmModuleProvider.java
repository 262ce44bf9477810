/*
 * Obtains a DebitMopPresenter from a DebitMopModule and throws NullPointerException if the module
 * returns null. ConfirmComponentImpl calls the static form directly, while get and the no-argument
 * method delegate to it with the stored module.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.confirm.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.DebitMopPresenter;

public final class ConfirmModuleProvider implements Factory {
  private DebitMopModule module;

  @Override
  public Object get() {
  return provideConfirmModule();
  }

  public DebitMopPresenter provideConfirmModule() {
    return provideConfirmModule(module);
  }

  public static DebitMopPresenter provideConfirmModule(DebitMopModule module) {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
