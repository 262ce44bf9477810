/*
 * Supplies a DebitConfirmationPresenter from a DebitPresenterModule and throws
 * NullPointerException if the module returns null. SelectComponentImpl calls the static form
 * directly, while get goes through the module given to the constructor.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.debit.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.changePaymentMethod.debit.DebitConfirmationPresenter;

public final class SelectModuleProvider implements Factory {
  private DebitPresenterModule module;

  /**
   * The module is stored as given, so a null one only fails later, when a presenter is requested.
   */
  public SelectModuleProvider(DebitPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
  return provideSelectModule();
  }

  public DebitConfirmationPresenter provideSelectModule() {
    return provideSelectModule(module);
  }

  public static DebitConfirmationPresenter provideSelectModule(DebitPresenterModule module) {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
