/*
 * Supplies an ApprovePresenter from a CreditPresenterModule and throws NullPointerException if the
 * module returns null. SummaryComponentImpl uses the static method, while get and the no-argument
 * form pass the stored module to it.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.credit.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.changePaymentMethod.approve.ApprovePresenter;

public final class SummaryModuleProvider implements Factory {
  private CreditPresenterModule module;

  @Override
  public Object get() {
  return provideSummaryModule();
  }

  public ApprovePresenter provideSummaryModule() {
    return provideSummaryModule(module);
  }

  public static ApprovePresenter provideSummaryModule(CreditPresenterModule module) {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
